/*
 * Builds AffinityGroupProduct entities that attach a product code string to an affinity group. The
 * constructor sets no defaults. Each with-method sets one property through the entity's type info
 * and the inherited set, returning this for chaining.
 */
package gw.api.databuilder.admin.affinitygroup;

import entity.AffinityGroup;
import entity.AffinityGroupProduct;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class AffinityGroupProductBuilder extends DataBuilder<AffinityGroupProduct, AffinityGroupProductBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public AffinityGroupProductBuilder() {
    super(TypeSystem.getByFullName("entity.AffinityGroupProduct", "_default_"));
  }


  public AffinityGroupProductBuilder withProductCode(String productCode) {
    set(TypeSystem.getByFullName("entity.AffinityGroupProduct", "_default_").getTypeInfo().getProperty("ProductCode"), productCode);
    return this;
  }


  public AffinityGroupProductBuilder withAffinityGroup(AffinityGroup affinityGroup) {
    set(TypeSystem.getByFullName("entity.AffinityGroupProduct", "_default_").getTypeInfo().getProperty("AffinityGroup"),affinityGroup);
    return this;
  }


  public AffinityGroupProductBuilder withAffinityGroup(AffinityGroupBuilder affinityGroupBuilder) {
    AffinityGroup affinityGroup = (AffinityGroup) (Object) affinityGroupBuilder.create();
    // Unlike in the two sibling builders, this overload creates the group and then delegates to
    // the entity overload, so the AffinityGroup property lookup lives in one place.
    withAffinityGroup(affinityGroup);
    return this;
  }


  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

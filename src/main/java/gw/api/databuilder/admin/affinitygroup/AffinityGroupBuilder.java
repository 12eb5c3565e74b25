package gw.api.databuilder.admin.affinitygroup;

import entity.AffinityGroup;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds an affinity group. The jurisdiction, producer code and product builders link to the group
 * it builds.
 */
public class AffinityGroupBuilder extends DataBuilder<AffinityGroup, AffinityGroupBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public AffinityGroupBuilder() {
    super(TypeSystem.getByFullName("entity.AffinityGroup", "_default_"));
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

/*
 * Builds AffinityGroupJurisdiction entities that link an affinity group to a jurisdiction. The
 * constructor sets no defaults. Each with-method looks up a property on the entity's type info,
 * passes it with the value to the inherited set, and returns this. The AffinityGroup property can
 * be given either as an entity or as an AffinityGroupBuilder, which is built on the spot.
 */
package gw.api.databuilder.admin.affinitygroup;

import entity.AffinityGroup;
import entity.AffinityGroupJurisdiction;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.Jurisdiction;

public class AffinityGroupJurisdictionBuilder extends DataBuilder<AffinityGroupJurisdiction, AffinityGroupJurisdictionBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public AffinityGroupJurisdictionBuilder() {
    super(TypeSystem.getByFullName("entity.AffinityGroupJurisdiction", "_default_"));
  }


  public AffinityGroupJurisdictionBuilder withJurisdition(Jurisdiction jurisdiction) {
    set(TypeSystem.getByFullName("entity.AffinityGroupJurisdiction", "_default_").getTypeInfo().getProperty("Jurisdiction"), jurisdiction);
    return this;
  }


  public AffinityGroupJurisdictionBuilder withAffinityGroup(AffinityGroup affinityGroup) {
    set(TypeSystem.getByFullName("entity.AffinityGroupJurisdiction", "_default_").getTypeInfo().getProperty("AffinityGroup"),affinityGroup);
    return this;
  }


  public AffinityGroupJurisdictionBuilder withAffinityGroup(AffinityGroupBuilder affinityGroupBuilder) {
    // Calling create here builds the group immediately, before this builder's own create runs.
    AffinityGroup affinityGroup = (AffinityGroup) (Object) affinityGroupBuilder.create();
    set(TypeSystem.getByFullName("entity.AffinityGroupJurisdiction", "_default_").getTypeInfo().getProperty("AffinityGroup"),affinityGroup);
    return this;
  }


  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

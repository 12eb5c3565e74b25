/*
 * Builds an RICoverageGroup whose GroupType is fixed when the builder is constructed;
 * RIProgramBuilder.withOnlyCoverageGroup makes one per call and adds it to the program's
 * RICoverageGroups.
 */
package gw.api.databuilder.reinsurance;

import entity.RICoverageGroup;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.RICoverageGroupType;

/**
 * Builds a coverage group of the given type for the contract whose builder is given this one.
 */
public class AgreementCoverageGroupBuilder extends DataBuilder<RICoverageGroup, AgreementCoverageGroupBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public AgreementCoverageGroupBuilder(RICoverageGroupType groupType) {
    // The group type is recorded right after the base builder gets the entity type, so every
    // instance carries one; a null type is passed on as given.
    super(TypeSystem.getByFullName("entity.RICoverageGroup", "_default_"));
    set(TypeSystem.getByFullName("entity.RICoverageGroup", "_default_").getTypeInfo().getProperty("GroupType"), groupType);
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

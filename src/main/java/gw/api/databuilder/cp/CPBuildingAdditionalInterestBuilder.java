/*
 * Builds CPBldgAddlInterest entities by reusing AdditionalInterestDetailBuilder and adds no
 * building logic of its own. The base receives three things: a lazy resolver for the entity type,
 * a lazy resolver for this builder's own type by name, and the entity type resolved at once.
 */
package gw.api.databuilder.cp;

import entity.CPBldgAddlInterest;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

public  class CPBuildingAdditionalInterestBuilder extends gw.api.databuilder.contact.AdditionalInterestDetailBuilder<CPBldgAddlInterest, CPBuildingAdditionalInterestBuilder> implements gw.lang.reflect.gs.IGosuClassObject {

static {
  Bootstrap.init();
}

/**
 * Used as a method reference, so the type lookup runs only when the lazy resolver asks for it.
 */
private static IType resolveBldgAddlInterestType() {
  return TypeSystem.getByFullName("entity.CPBldgAddlInterest", "_default_");
}
public CPBuildingAdditionalInterestBuilder() {
  super(new gw.lang.reflect.LazyTypeResolver(CPBuildingAdditionalInterestBuilder::resolveBldgAddlInterestType),
      new gw.lang.reflect.SimpleTypeLazyTypeResolver("gw.api.databuilder.cp.CPBuildingAdditionalInterestBuilder", "_default_"),
      TypeSystem.getByFullName("entity.CPBldgAddlInterest", "_default_"));
}

@Override public IType getIntrinsicType() { return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this); }}

/*
 * Builds HOP coverage part entities. Each array setter makes a PropertyReference on the coverage
 * part type, unwraps it with getPropertyInfo and passes that with a child builder to
 * addArrayElement; withCoveragePartType instead hands the reference itself to set. The constructor
 * sets no defaults, so only the entity type is fixed at construction.
 */
package gw.api.databuilder.hop;

import gw.api.builder.CoverageBuilder;
import gw.api.builder.ExclusionBuilder;
import gw.api.builder.ModifierBuilder;
import gw.api.builder.PolicyConditionBuilder;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.CoveragePartType;

public class HOPCoveragePartBuilder extends DataBuilder<entity.HOPCoveragePart, gw.api.databuilder.hop.HOPCoveragePartBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public HOPCoveragePartBuilder() {
    // The entity type is resolved by name immediately, not through the lazy resolvers the line
    // builders use.
    super(TypeSystem.getByFullName("entity.HOPCoveragePart", "_default_"));
  }

  public HOPCoveragePartBuilder withConditionBuilder(PolicyConditionBuilder conditionBuilder) {
    // Conditions, coverages, exclusions, modifiers and dwellings each go under their own array
    // property, one builder per call.
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPCoveragePart", "_default_"), "Conditions").getPropertyInfo(), conditionBuilder);
    return this;
  }

  public HOPCoveragePartBuilder withHOPCoveragePartCovBuilder(CoverageBuilder covBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPCoveragePart", "_default_"), "Coverages").getPropertyInfo(), covBuilder);
    return this;
  }

  public HOPCoveragePartBuilder withHOPCoveragePartExclBuilder(ExclusionBuilder exclBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPCoveragePart", "_default_"), "Exclusions").getPropertyInfo(), exclBuilder);
    return this;
  }

  public HOPCoveragePartBuilder withHOPCoveragePartModBuilder(ModifierBuilder modBuilder) {
    // The cast to Object only changes which addArrayElement overload Java selects; the builder
    // itself is passed unchanged.
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPCoveragePart", "_default_"), "HOPCoveragePartMods").getPropertyInfo(), (Object) modBuilder);
    return this;
  }

	public HOPCoveragePartBuilder withHOPDwellingBuilder(HOPDwellingBuilder hopDwellingBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPCoveragePart", "_default_"), "HOPDwellings").getPropertyInfo(), hopDwellingBuilder);
    return this;
  }

	/**
	 * Stores a single value, so it goes through set rather than addArrayElement.
	 */
	public HOPCoveragePartBuilder withCoveragePartType(CoveragePartType value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.HOPCoveragePart", "_default_"), "CoveragePartType"), value);
		return this;
	}

	/**
	 * Looks up the type of this instance through GosuRuntimeMethods at call time.
	 */
	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}
}

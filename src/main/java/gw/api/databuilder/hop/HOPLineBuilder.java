/*
 * Configures a homeowners line. Coverage parts, line coverages, conditions, exclusions and line
 * modifiers are each added as array elements built by child builders, so every with-call appends
 * rather than replaces. The superclass receives the entity type lazily, as the builder's own type
 * name, and resolved at once.
 */
package gw.api.databuilder.hop;

import entity.HOPLine;

import gw.api.builder.CoverageBuilder;
import gw.api.builder.ExclusionBuilder;
import gw.api.builder.PolicyConditionBuilder;
import gw.api.builder.PolicyLineBuilder;
import gw.api.productmodel.CoveragePattern;
import gw.api.system.PCDependenciesGateway;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a HOPLine with its coverage parts, line clauses and line modifiers.
 */
public class HOPLineBuilder extends PolicyLineBuilder<HOPLine, HOPLineBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Supplies the line type to the constructor's LazyTypeResolver through a method reference.
   */
  private static IType entityType() {
    return TypeSystem.getByFullName("entity.HOPLine", "_default_");
  }

  public HOPLineBuilder() {
    super(new LazyTypeResolver(HOPLineBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.hop.HOPLineBuilder", "_default_"),
        TypeSystem.getByFullName("entity.HOPLine", "_default_"));
  }

  /**
   * Each given modifier builder adds one line modifier.
   */
  public HOPLineBuilder(HOPLineModBuilder[] lineModifiers) {
    // The plain constructor sets the line up first, and the modifiers are then appended in array
    // order. An empty array adds none, and a null array throws a NullPointerException in the loop.
    this();
    for (HOPLineModBuilder lineModifier : lineModifiers) {
      addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPLine", "_default_"), "HOPLineMods").getPropertyInfo(), lineModifier);
    }
  }

  /**
   * Line coverages go to HOPLineCoverages, the same array that createLineLevelClauses fills.
   */
  public HOPLineBuilder withCoverageBuilder(CoverageBuilder coverageBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPLine", "_default_"), "HOPLineCoverages").getPropertyInfo(), coverageBuilder);
    return this;
  }

  public HOPLineBuilder withHOPCoveragePartBuilder(HOPCoveragePartBuilder coveragePartBuilder) {
    // Each coverage part builder becomes one element of HOPCoverageParts.
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPLine", "_default_"), "HOPCoverageParts").getPropertyInfo(), coveragePartBuilder);
    return this;
  }

  public HOPLineBuilder withHOPLineConditionBuilder(PolicyConditionBuilder conditionBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPLine", "_default_"), "HOPLineConditions").getPropertyInfo(), conditionBuilder);
    return this;
  }

  public HOPLineBuilder withHOPLineExclusionBuilder(ExclusionBuilder exclusionBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPLine", "_default_"), "HOPLineExclusions").getPropertyInfo(), exclusionBuilder);
    return this;
  }

  /**
   * Adds a line coverage of each pattern that the product model offers on the line.
   */
  public HOPLineBuilder createLineLevelClauses() {
    // Reads the product model when called, not at build time. Each pattern goes through
    // withCoverageBuilder, so these coverages sit beside any added by hand, and a pattern also
    // added by hand gets two builders.
    for (CoveragePattern pattern : PCDependenciesGateway.getProductModel().getCoveragePatterns(TypeSystem.getByFullName("entity.HOPLine", "_default_"))) {
      // Each coverage is built as an HOPLineCov from a CoverageBuilder fixed to one pattern.
      withCoverageBuilder(new CoverageBuilder(TypeSystem.getByFullName("entity.HOPLineCov", "_default_")).withPattern(pattern));
    }
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

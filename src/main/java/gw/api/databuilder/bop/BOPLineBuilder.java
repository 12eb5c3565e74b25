/*
 * Configures test data for a businessowners policy line. Each with- method looks up a named
 * property on the BusinessOwnersLine entity type and passes a value or child builder to the
 * inherited set, addArrayElement or addAdditiveArrayElement call, then returns this so calls
 * chain. Coverages, conditions, exclusions and locations go into the line's array properties.
 * Blanket type, small business type and currency are single values. The constructor presets the
 * apartment small business type.
 */
package gw.api.databuilder.bop;

import entity.BusinessOwnersLine;

import gw.api.builder.CoverageBuilder;
import gw.api.builder.ExclusionBuilder;
import gw.api.builder.PolicyConditionBuilder;
import gw.api.builder.PolicyLineBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.BlanketType;
import typekey.Currency;
import typekey.SmallBusinessType;

public class BOPLineBuilder extends PolicyLineBuilder<BusinessOwnersLine, BOPLineBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Resolves the entity type by full name on every call. The constructor passes it as a method
   * reference so resolution can be deferred, and each with- method calls it directly.
   */
  private static IType businessOwnersLineType() {
    return TypeSystem.getByFullName("entity.BusinessOwnersLine", "_default_");
  }

  public BOPLineBuilder() {
    super(new LazyTypeResolver(BOPLineBuilder::businessOwnersLineType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.bop.BOPLineBuilder", "_default_"),
        TypeSystem.getByFullName("entity.BusinessOwnersLine", "_default_"));
    // withSmallBusinessType is final, so calling it from the constructor cannot reach a subclass
    // override before that subclass has been initialised.
    withSmallBusinessType(SmallBusinessType.TC_APARTMENT);
  }

  public BOPLineBuilder withCoverage(CoverageBuilder coverageBuilder) {
    addArrayElement(businessOwnersLineType().getTypeInfo().getProperty("BOPLineCoverages"), coverageBuilder);
    return this;
  }

  public BOPLineBuilder withPolicyCondition(PolicyConditionBuilder policyConditionBuilder) {
    addArrayElement(businessOwnersLineType().getTypeInfo().getProperty("BOPLineConditions"), policyConditionBuilder);
    return this;
  }

  public BOPLineBuilder withExclusion(ExclusionBuilder exclusionBuilder) {
    addArrayElement(businessOwnersLineType().getTypeInfo().getProperty("BOPLineExclusions"), exclusionBuilder);
    return this;
  }

  public BOPLineBuilder withOnlyBOPLocation(BOPLocationBuilder bopLocationBuilder) {
    // withOnlyBOPLocation and withBOPLocation target the same BOPLocations property and differ
    // only in using addArrayElement versus addAdditiveArrayElement.
    addArrayElement(businessOwnersLineType().getTypeInfo().getProperty("BOPLocations"), bopLocationBuilder);
    return this;
  }

  public BOPLineBuilder withBOPLocation(BOPLocationBuilder bopLocationBuilder) {
    addAdditiveArrayElement(businessOwnersLineType().getTypeInfo().getProperty("BOPLocations"), bopLocationBuilder);
    return this;
  }

  public BOPLineBuilder withBlanketType(BlanketType blanketType) {
    set(businessOwnersLineType().getTypeInfo().getProperty("BlanketType"), blanketType);
    return this;
  }

  public final BOPLineBuilder withSmallBusinessType(SmallBusinessType smallBusinessType) {
    set(businessOwnersLineType().getTypeInfo().getProperty("SmallBusinessType"), smallBusinessType);
    return this;
  }

  public final BOPLineBuilder withCurrency(Currency preferredCoverageCurrency) {
    set(new PropertyReference(businessOwnersLineType(), "PreferredCoverageCurrency"), preferredCoverageCurrency);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

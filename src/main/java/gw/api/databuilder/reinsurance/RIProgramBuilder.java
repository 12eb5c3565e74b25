/*
 * Builds an RIProgram on RIContractBuilder, whose methods set currency, name, dates and status and
 * whose populator turns bare amounts into MonetaryAmounts in the program's currency. The two
 * amount setters reach the base's protected setMonetaryAmountPropertyAmount by a reflective call
 * through GosuRuntimeMethods. Coverage groups and treaties are added as array elements built with
 * the program.
 */
package gw.api.databuilder.reinsurance;

import entity.RIProgram;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.RICoverageGroupType;

/**
 * Builds a reinsurance program with its treaties. Each treaty builder given is built with the
 * program, through a ProgramTreaty that links the two.
 */
public class RIProgramBuilder extends RIContractBuilder<RIProgram, RIProgramBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Supplies the entity type lazily to the base class's T resolver.
   */
  private static IType riProgramType() {
    return TypeSystem.getByFullName("entity.RIProgram", "_default_");
  }

  public RIProgramBuilder() {
    super(new LazyTypeResolver(RIProgramBuilder::riProgramType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.RIProgramBuilder", "_default_"), TypeSystem.getByFullName("entity.RIProgram", "_default_"));
  }

  public final RIProgramBuilder withTargetMaxRetention(BigDecimal value) {
    // The amount waits for the populator at MONETARY_AMOUNT_ORDER, so it may come before or after
    // withCurrency; a null value sets the property to null.
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[] { IPropertyInfo.class, BigDecimal.class }, this, new Object[] { TypeSystem.getByFullName("entity.RIProgram", "_default_").getTypeInfo().getProperty("TargetMaxRetention"), value });
    return this;
  }

  public final RIProgramBuilder withSingleRiskMaximum(BigDecimal value) {
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[] { IPropertyInfo.class, BigDecimal.class }, this, new Object[] { TypeSystem.getByFullName("entity.RIProgram", "_default_").getTypeInfo().getProperty("SingleRiskMaximum"), value });
    return this;
  }

  /**
   * Replaces any coverage group given before with this one.
   */
  public final RIProgramBuilder withOnlyCoverageGroup(RICoverageGroupType coverageGroupType) {
    IPropertyInfo groups = TypeSystem.getByFullName("entity.RIProgram", "_default_").getTypeInfo().getProperty("RICoverageGroups");
    // This is RIContractBuilder.removePopulator, which forgets any bare amount kept under the
    // property name before clearing the property in the base builder.
    removePopulator(groups);
    addArrayElement(groups, new AgreementCoverageGroupBuilder(coverageGroupType));
    return this;
  }

  /**
   * Adds the treaty to the program; the treaty is built when the program is.
   */
  public final RIProgramBuilder withTreaty(RIAgreementBuilder treatyBuilder) {
    // The treaty is wrapped in a ProgramTreatyBuilder, so the array holds link records to the
    // agreement rather than the agreement itself.
    addArrayElement(TypeSystem.getByFullName("entity.RIProgram", "_default_").getTypeInfo().getProperty("ProgramTreaties"), new ProgramTreatyBuilder().withAgreement(treatyBuilder));
    return this;
  }

  /**
   * Overriding the base drops its parameterization with the resolved T and B.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

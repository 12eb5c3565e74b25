/*
 * Builds WCRetrospectiveRatingPlan entities using DataBuilder's default creation. The constructor
 * seeds the property of each scalar with method, currency amounts included, so a bare builder
 * already yields a plan with both computation dates, an interval and a min/max premium ratio pair.
 * Each scalar with method records one property. The two collection methods instead take child
 * builders for letters of credit and state multipliers, so those nested entities are built as part
 * of this plan.
 */
package gw.api.databuilder.wc;

import entity.WCRetrospectiveRatingPlan;

import gw.api.databuilder.DataBuilder;
import gw.api.util.DateUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.PCBigDecimalEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

import manifold.internal.runtime.Bootstrap;

public class RRPBuilder extends DataBuilder<WCRetrospectiveRatingPlan, RRPBuilder> implements IGosuClassObject
{
  static {
    Bootstrap.init();
  }
  
  public RRPBuilder() {
    super(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_"));
    this.withIncludeALAE(true);
    this.withLossConversionFactor(BigDecimal.ONE);
    BigDecimal claimLimit = new BigDecimal("3437");
    // Wraps the plain amount in the default currency, so 3437 becomes a MonetaryAmount of 3437 in
    // whatever currency is configured as default.
    this.withLossLimitAmount(PCBigDecimalEnhancement.ofDefaultCurrency(claimLimit));
    BigDecimal standardPremium = new BigDecimal("343");
    this.withEstimatedStandardPremium(PCBigDecimalEnhancement.ofDefaultCurrency(standardPremium));
    // Both computation dates come from DateUtil.createDateInstance with fixed arguments, and the
    // second is one year after the first.
    this.withFirstComputationDate(DateUtil.createDateInstance(8, 1, 2009));
    this.withLastComputationDate(DateUtil.createDateInstance(8, 1, 2010));
    this.withComputationInterval(12);
    // The minimum of 1.5 stays below the maximum of 1.75, which keeps the default pair ordered;
    // overriding only one of them can reverse that.
    this.withMinRetroPremiumRatio(new BigDecimal("1.5"));
    this.withMaxRetroPremiumRatio(new BigDecimal("1.75"));
  }
  
  public final RRPBuilder withIncludeALAE(boolean include) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("IncludeALAE"), Boolean.valueOf(include));
    return this;
  }
  
  public final RRPBuilder withLossConversionFactor(BigDecimal value) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("LossConversionFactor"), value);
    return this;
  }
  
  public final RRPBuilder withLossLimitAmount(MonetaryAmount value) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("LossLimitAmount"), value);
    return this;
  }
  
  public final RRPBuilder withEstimatedStandardPremium(MonetaryAmount value) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("EstimatedStandardPremium"), value);
    return this;
  }
  
  public final RRPBuilder withFirstComputationDate(Date date) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("FirstComputationDate"), date);
    return this;
  }
  
  public final RRPBuilder withLastComputationDate(Date date) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("LastComputationDate"), date);
    return this;
  }
  
  /**
   * Boxes the int with Integer.valueOf for set, so a null interval cannot be passed through this
   * method.
   */
  public final RRPBuilder withComputationInterval(int value) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("ComputationInterval"), Integer.valueOf(value));
    return this;
  }
  
  public final RRPBuilder withMinRetroPremiumRatio(BigDecimal value) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("MinRetroPremiumRatio"), value);
    return this;
  }
  
  public final RRPBuilder withMaxRetroPremiumRatio(BigDecimal value) {
    set(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("MaxRetroPremiumRatio"), value);
    return this;
  }
  
  public final RRPBuilder withLetterOfCredit(WCRetroRatingLetterOfCreditBuilder letter) {
    // Hands the child builder, not a built entity, to addAdditiveArrayElement for the
    // LettersOfCredit array, so the builder machinery builds that child.
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("LettersOfCredit"), letter);
    return this;
  }
  
  public final RRPBuilder withStateMultiplier(WCStateMultiplierBuilder multiplier) {
    // Same pattern for the StateMultipliers array.
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.WCRetrospectiveRatingPlan", "_default_").getTypeInfo().getProperty("StateMultipliers"), multiplier);
    return this;
  }
  
  @Override
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }
  
}

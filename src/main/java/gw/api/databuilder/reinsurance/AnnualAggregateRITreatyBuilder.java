/*
 * Builds AnnualAggregateRITreaty test entities through chainable setters. The constructor hands
 * the superclass deferred lookups of the entity type and of this builder's own type. It then
 * applies default values: a minimum deposit premium of 9000, quarterly-in-advance deposit
 * payments, a fixed comment and the property coverage group. Each with-method looks up the entity
 * type by its full name, fetches one property by its string name, stores the value and returns
 * this. A minimum deposit premium given as a plain number goes through the reflectively called
 * monetary helper, while a MonetaryAmount is stored as given.
 */
package gw.api.databuilder.reinsurance;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

public class AnnualAggregateRITreatyBuilder extends gw.api.databuilder.reinsurance.NonProportionalRIAgreementBuilder<entity.AnnualAggregateRITreaty,gw.api.databuilder.reinsurance.AnnualAggregateRITreatyBuilder> implements IGosuClassObject {
  static {
    // Runs once when the class loads, before any constructor, so the type system is ready for the
    // name lookups that instances make.
    Bootstrap.init();
  }

  private static IType entityType() {
    return TypeSystem.getByFullName("entity.AnnualAggregateRITreaty", "_default_");
  }
  
  public AnnualAggregateRITreatyBuilder() {
    // The method reference delays the entity lookup until the resolver asks for it, and the
    // defaults below run only after super returns.
    super(new LazyTypeResolver(AnnualAggregateRITreatyBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.AnnualAggregateRITreatyBuilder", "_default_"));
    this.withMinDepositPremium(new java.math.BigDecimal(9000));
    this.withDepositPaymentSchedule(typekey.DepPmntScheduleType.TC_QUARTERLYINADVANCE);
    this.withComments("Built by AnnualAggregateRITreatyBuilder");
    this.withCoverageGroup(typekey.RICoverageGroupType.TC_PROPERTY);
  }
  
  public final gw.api.databuilder.reinsurance.AnnualAggregateRITreatyBuilder withAttachmentBasis(typekey.AttachmentBasisType attachment_basis) {
    set(TypeSystem.getByFullName("entity.AnnualAggregateRITreaty", "_default_").getTypeInfo().getProperty("AttachmentBasis"), attachment_basis);
    return this;
  }
  
  /**
   * Only the bare amount is passed here, and the helper decides how it is stored as a monetary
   * value.
   */
  public final gw.api.databuilder.reinsurance.AnnualAggregateRITreatyBuilder withMinDepositPremium(java.math.BigDecimal min_deposit_premium) {
    // setMonetaryAmountPropertyAmount is reached reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[] {IPropertyInfo.class, BigDecimal.class}, this,
        new Object[] {TypeSystem.getByFullName("entity.AnnualAggregateRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), min_deposit_premium});
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.AnnualAggregateRITreatyBuilder withMinDepositPremium(gw.pl.currency.MonetaryAmount min_deposit_premium) {
    set(TypeSystem.getByFullName("entity.AnnualAggregateRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), min_deposit_premium);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.AnnualAggregateRITreatyBuilder withDepositPaymentSchedule(typekey.DepPmntScheduleType deposit_payment_schedule) {
    set(TypeSystem.getByFullName("entity.AnnualAggregateRITreaty", "_default_").getTypeInfo().getProperty("DepositPaymentSchedule"), deposit_payment_schedule);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

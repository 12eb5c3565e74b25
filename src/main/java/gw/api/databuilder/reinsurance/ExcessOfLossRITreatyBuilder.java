/*
 * Assembles ExcessOfLossRITreaty test entities with chainable setters. The constructor registers
 * lazy resolvers for the entity and builder types, then fills in default values: a 3400 minimum
 * deposit premium, quarterly-in-advance deposit payments, a 9000 notification threshold, counting
 * toward the total limit, a comment and the property coverage group. Both money fields have two
 * overloads: a MonetaryAmount is stored directly through set, while a BigDecimal is passed with
 * the property descriptor to setMonetaryAmountPropertyAmount. Every setter resolves the entity
 * type by name again and returns this.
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

public class ExcessOfLossRITreatyBuilder extends gw.api.databuilder.reinsurance.NonProportionalRIAgreementBuilder<entity.ExcessOfLossRITreaty,gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder> implements IGosuClassObject {
  static {
    // This static initialiser runs when the class loads, ahead of the super call in any
    // constructor.
    Bootstrap.init();
  }

  private static IType entityType() {
    return TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_");
  }
  
  public ExcessOfLossRITreatyBuilder() {
    super(new LazyTypeResolver(ExcessOfLossRITreatyBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder", "_default_"));
    // These defaults are written through the same public setters that callers use, so each one
    // takes its overload's path. new BigDecimal(3400) built from an int is exact, with scale 0.
    this.withMinDepositPremium(new java.math.BigDecimal(3400));
    this.withDepositPaymentSchedule(typekey.DepPmntScheduleType.TC_QUARTERLYINADVANCE);
    this.withNotificationThreshold(new java.math.BigDecimal(9000));
    // The literal true is autoboxed to Boolean.TRUE to match the parameter type.
    this.withCountTowardTotalLimit(true);
    this.withComments("Built by ExcessOfLossRITreatyBuilder");
    this.withCoverageGroup(typekey.RICoverageGroupType.TC_PROPERTY);
  }
  
  public final gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder withAttachmentBasis(typekey.AttachmentBasisType attachment_basis) {
    set(TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_").getTypeInfo().getProperty("AttachmentBasis"), attachment_basis);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder withMinDepositPremium(java.math.BigDecimal min_deposit_premium) {
    // setMonetaryAmountPropertyAmount is reached reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[] {IPropertyInfo.class, BigDecimal.class}, this,
        new Object[] {TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), min_deposit_premium});
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder withMinDepositPremium(gw.pl.currency.MonetaryAmount min_deposit_premium) {
    set(TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), min_deposit_premium);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder withDepositPaymentSchedule(typekey.DepPmntScheduleType deposit_payment_schedule) {
    set(TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_").getTypeInfo().getProperty("DepositPaymentSchedule"), deposit_payment_schedule);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder withNotificationThreshold(gw.pl.currency.MonetaryAmount notification_threshold) {
    set(TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_").getTypeInfo().getProperty("NotificationThreshold"), notification_threshold);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder withNotificationThreshold(java.math.BigDecimal notification_threshold) {
    // setMonetaryAmountPropertyAmount is reached reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[] {IPropertyInfo.class, BigDecimal.class}, this,
        new Object[] {TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_").getTypeInfo().getProperty("NotificationThreshold"), notification_threshold});
    return this;
  }
  
  /**
   * Takes a boxed Boolean, so a caller can pass null, and that value reaches set unchanged.
   */
  public final gw.api.databuilder.reinsurance.ExcessOfLossRITreatyBuilder withCountTowardTotalLimit(java.lang.Boolean count_toward_total_limit) {
    set(TypeSystem.getByFullName("entity.ExcessOfLossRITreaty", "_default_").getTypeInfo().getProperty("CountTowardTotalLimit"), count_toward_total_limit);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

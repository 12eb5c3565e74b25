/*
 * Creates FacExcessOfLossRIAgreement test entities through a fluent API. The constructor sets
 * default values: a ceded premium of 970, a mark-up of 20, a notification threshold of 9000, the
 * total-limit flag set to true, and a fixed comment. The entity and builder types are handed to
 * the superclass as lazy resolvers. Each setter names one entity property as a string, stores its
 * argument and returns this. Ceded premium and notification threshold accept either a
 * MonetaryAmount, stored as is, or a bare BigDecimal amount routed reflectively through the money
 * helper.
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

public class FacExcessOfLossRIAgreementBuilder extends gw.api.databuilder.reinsurance.NonProportionalRIAgreementBuilder<entity.FacExcessOfLossRIAgreement,gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  private static IType entityType() {
    return TypeSystem.getByFullName("entity.FacExcessOfLossRIAgreement", "_default_");
  }
  
  public FacExcessOfLossRIAgreementBuilder() {
    // entityType is passed as a method reference rather than as its result, so the lookup does not
    // happen during construction but waits until the resolver needs it.
    super(new LazyTypeResolver(FacExcessOfLossRIAgreementBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder", "_default_"));
    // Unlike the treaty builders, this constructor sets no deposit premium, payment schedule or
    // coverage group.
    this.withCededPremium(new java.math.BigDecimal(970));
    this.withMarkUp(new java.math.BigDecimal(20));
    this.withNotificationThreshold(new java.math.BigDecimal(9000));
    this.withCountTowardTotalLimit(true);
    this.withComments("Built by FacExcessOfLossRIAgreementBuilder");
  }
  
  public final gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder withCededPremium(gw.pl.currency.MonetaryAmount ceded_premium) {
    set(TypeSystem.getByFullName("entity.FacExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("CededPremium"), ceded_premium);
    return this;
  }
  
  /**
   * The Class array selects the (IPropertyInfo, BigDecimal) overload of the helper by its exact
   * parameter types.
   */
  public final gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder withCededPremium(java.math.BigDecimal ceded_premium) {
    // setMonetaryAmountPropertyAmount is reached reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[] {IPropertyInfo.class, BigDecimal.class}, this,
        new Object[] {TypeSystem.getByFullName("entity.FacExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("CededPremium"), ceded_premium});
    return this;
  }
  
  /**
   * Mark-up is stored as a plain BigDecimal with no monetary conversion, so the default 20 stays
   * the number 20.
   */
  public final gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder withMarkUp(java.math.BigDecimal mark_up) {
    set(TypeSystem.getByFullName("entity.FacExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("MarkUp"), mark_up);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder withNotificationThreshold(gw.pl.currency.MonetaryAmount notification_threshold) {
    set(TypeSystem.getByFullName("entity.FacExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("NotificationThreshold"), notification_threshold);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder withNotificationThreshold(java.math.BigDecimal notification_threshold) {
    // setMonetaryAmountPropertyAmount is reached reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[] {IPropertyInfo.class, BigDecimal.class}, this,
        new Object[] {TypeSystem.getByFullName("entity.FacExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("NotificationThreshold"), notification_threshold});
    return this;
  }
  
  /**
   * The parameter is a boxed Boolean, and the constructor's true becomes Boolean.TRUE.
   */
  public final gw.api.databuilder.reinsurance.FacExcessOfLossRIAgreementBuilder withCountTowardTotalLimit(java.lang.Boolean count_toward_total_limit) {
    set(TypeSystem.getByFullName("entity.FacExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("CountTowardTotalLimit"), count_toward_total_limit);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

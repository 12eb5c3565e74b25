/*
 * Builds FacNetExcessOfLossRIAgreement entities for tests, using the same fluent pattern as the
 * other agreement builders plus one extra flag for applying to gross retention only. The
 * constructor passes lazy resolvers for the entity and builder types to the superclass. It then
 * sets default values: a ceded premium of 970, a mark-up of 20, a notification threshold of 9000,
 * count toward total limit set to true, a comment, and apply-to-gross-retention-only set to false.
 * Every setter looks up the entity type by its full name and the property by a string, stores the
 * value and returns this so that calls can be chained. Money properties accept either a
 * MonetaryAmount directly or a BigDecimal amount sent to the reflectively invoked helper.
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

public class FacNetExcessOfLossRIAgreementBuilder extends gw.api.databuilder.reinsurance.NonProportionalRIAgreementBuilder<entity.FacNetExcessOfLossRIAgreement,gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder> implements IGosuClassObject {
  static {
    // This class-load initialisation finishes before any instance exists or any type name is
    // resolved.
    Bootstrap.init();
  }

  private static IType entityType() {
    return TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_");
  }
  
  public FacNetExcessOfLossRIAgreementBuilder() {
    // The first resolver defers the entity lookup to entityType, and the second names this
    // builder's own class in the _default_ module.
    super(new LazyTypeResolver(FacNetExcessOfLossRIAgreementBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder", "_default_"));
    this.withCededPremium(new java.math.BigDecimal(970));
    this.withMarkUp(new java.math.BigDecimal(20));
    this.withNotificationThreshold(new java.math.BigDecimal(9000));
    this.withCountTowardTotalLimit(true);
    this.withComments("Built by FacNetExcessOfLossRIAgreementBuilder");
    // This flag is written last, after the comment, and is set explicitly to false.
    this.withApplyToGrossRetentionOnly(false);
  }
  
  /**
   * The parameter is a boxed Boolean, so a caller may pass null, and that value is handed to set
   * as given.
   */
  public final gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder withApplyToGrossRetentionOnly(java.lang.Boolean apply_to_gross_retention_only) {
    set(TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("ApplyToGrossRetentionOnly"), apply_to_gross_retention_only);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder withCededPremium(gw.pl.currency.MonetaryAmount ceded_premium) {
    set(TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("CededPremium"), ceded_premium);
    return this;
  }
  
  /**
   * Sends the CededPremium descriptor together with the bare amount, and the helper, not this
   * class, decides how the amount is stored.
   */
  public final gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder withCededPremium(java.math.BigDecimal ceded_premium) {
    // setMonetaryAmountPropertyAmount is reached reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[] {IPropertyInfo.class, BigDecimal.class}, this,
        new Object[] {TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("CededPremium"), ceded_premium});
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder withMarkUp(java.math.BigDecimal mark_up) {
    set(TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("MarkUp"), mark_up);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder withNotificationThreshold(gw.pl.currency.MonetaryAmount notification_threshold) {
    set(TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("NotificationThreshold"), notification_threshold);
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder withNotificationThreshold(java.math.BigDecimal notification_threshold) {
    // setMonetaryAmountPropertyAmount is reached reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[] {IPropertyInfo.class, BigDecimal.class}, this,
        new Object[] {TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("NotificationThreshold"), notification_threshold});
    return this;
  }
  
  public final gw.api.databuilder.reinsurance.FacNetExcessOfLossRIAgreementBuilder withCountTowardTotalLimit(java.lang.Boolean count_toward_total_limit) {
    set(TypeSystem.getByFullName("entity.FacNetExcessOfLossRIAgreement", "_default_").getTypeInfo().getProperty("CountTowardTotalLimit"), count_toward_total_limit);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    // Reports this builder's Gosu type, looked up from the instance at run time.
    return GosuRuntimeMethods.getType(this);
  }
}

/*
 * Configures a data builder for quota share reinsurance treaties. The constructor hands
 * RIAgreementBuilder a lazy resolver for entity.QuotaShareRITreaty, a resolver naming this
 * builder, and the entity type looked up at once. It then applies treaty defaults after the
 * agreement defaults the base constructor has already applied. Each with-method records one
 * QuotaShareRITreaty property and returns this builder for chaining. The BigDecimal overloads go
 * by reflection through RIContractBuilder's amount helper, while the MonetaryAmount overloads call
 * set directly.
 */
package gw.api.databuilder.reinsurance;

import entity.QuotaShareRITreaty;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

public class QuotaShareRITreatyBuilder extends RIAgreementBuilder<QuotaShareRITreaty, QuotaShareRITreatyBuilder> implements IGosuClassObject {
  static {
    // Static initializer, so the runtime bootstrap runs when the class is initialized, before any
    // constructor here.
    Bootstrap.init();
  }

  private static IType quotaShareType() {
    return TypeSystem.getByFullName( "entity.QuotaShareRITreaty", "_default_" );
  }

  /**
   * Builds a quota share treaty with these defaults on top of those of {@link RIAgreementBuilder}:
   * <ul>
   *   <li>MinDepositPremium: 1000</li>
   *   <li>DepositPaymentSchedule: fully in advance</li>
   *   <li>NotificationThreshold: 8000</li>
   *   <li>CountTowardTotalLimit: true</li>
   *   <li>Comments and a property coverage group.</li>
   * </ul>
   */
  public QuotaShareRITreatyBuilder() {
    // The first resolver is what RIAgreementBuilder.getType returns, so the Facultative check in
    // withCoverageGroup sees QuotaShareRITreaty; the third argument's display name starts the
    // generated agreement number and name.
    super( new LazyTypeResolver( QuotaShareRITreatyBuilder::quotaShareType), new SimpleTypeLazyTypeResolver( "gw.api.databuilder.reinsurance.QuotaShareRITreatyBuilder", "_default_" ), TypeSystem.getByFullName( "entity.QuotaShareRITreaty", "_default_" ) );
    // These calls run after the base constructor finishes, so they follow its defaults; the
    // Comments property set there is set again below.
    withMinDepositPremium(new java.math.BigDecimal("1000"));
    withDepositPaymentSchedule(typekey.DepPmntScheduleType.TC_FULLYINADVANCE);
    withNotificationThreshold(new java.math.BigDecimal("8000"));
    withCountTowardTotalLimit(true);
    QuotaShareRITreatyBuilder commentsBuilder = (QuotaShareRITreatyBuilder) withComments("Built by QuotaShareRITreatyBuilder");
    // Adds a property coverage group through the base method, which first runs its Facultative
    // type check against QuotaShareRITreaty.
    QuotaShareRITreatyBuilder coverageGroupBuilder = (QuotaShareRITreatyBuilder) withCoverageGroup(typekey.RICoverageGroupType.TC_PROPERTY);
  }
  
  public final QuotaShareRITreatyBuilder withMinDepositPremium( MonetaryAmount value ) {
    set(TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), (java.lang.Object)value);
    return this;
  }
  
  /**
   * Unlike the MonetaryAmount overload, which hands the value straight to set, this passes the
   * bare amount and the MinDepositPremium property to that helper, with this builder as receiver.
   */
  public final QuotaShareRITreatyBuilder withMinDepositPremium( BigDecimal value ) {
    // RIContractBuilder's amount helper is invoked reflectively
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[] { IPropertyInfo.class, BigDecimal.class }, this, new Object[] { TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), value });
    return this;
  }
  
  public final QuotaShareRITreatyBuilder withDepositPaymentSchedule( typekey.DepPmntScheduleType value ) {
    set(TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_").getTypeInfo().getProperty("DepositPaymentSchedule"), (java.lang.Object)value);
    return this;
  }
  
  public final QuotaShareRITreatyBuilder withNotificationThreshold( MonetaryAmount value ) {
    set(TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_").getTypeInfo().getProperty("NotificationThreshold"), (java.lang.Object)value);
    return this;
  }
  
  public final QuotaShareRITreatyBuilder withNotificationThreshold( BigDecimal value ) {
    // RIContractBuilder's amount helper is invoked reflectively
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[] { IPropertyInfo.class, BigDecimal.class }, this, new Object[] { TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_").getTypeInfo().getProperty("NotificationThreshold"), value });
    return this;
  }
  
  /**
   * Takes a boxed Boolean, so null can be passed through to set as well as true or false.
   */
  public final QuotaShareRITreatyBuilder withCountTowardTotalLimit( Boolean value ) {
    set(TypeSystem.getByFullName("entity.QuotaShareRITreaty", "_default_").getTypeInfo().getProperty("CountTowardTotalLimit"), (java.lang.Object)value);
    return this;
  }
  
  /**
   * Returns the plain runtime type, since this class has no type parameters, unlike the base
   * version that parameterizes it with T and B.
   */
  public IType getIntrinsicType() { return GosuRuntimeMethods.getType(this); }  

  
}

/*
 * Builds SurplusRITreaty entities by adding treaty properties on top of RIAgreementBuilder. The
 * constructor gives the parent two lazy type resolvers and the entity type, then applies a fixed
 * set of defaults through the same with methods a caller chains afterwards. Each with method
 * records one named property and returns this for chaining. The monetary fields have two
 * overloads: a MonetaryAmount one that calls set directly, and a BigDecimal one that reaches
 * RIContractBuilder's amount setter by reflection.
 */
package gw.api.databuilder.reinsurance;

import entity.SurplusRITreaty;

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

import typekey.DepPmntScheduleType;
import typekey.RICoverageGroupType;

public class SurplusRITreatyBuilder extends RIAgreementBuilder<SurplusRITreaty, SurplusRITreatyBuilder> implements IGosuClassObject
{
  static {
    // Runs the runtime bootstrap once, when the class is initialized, before any constructor or
    // static method here can run.
    Bootstrap.init();
  }
  
  /**
   * Resolves the entity type by name only when it is called, so the LazyTypeResolver in the
   * constructor defers this lookup until the type is first needed.
   */
  private static IType surplusRITreatyType() {
    return TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_");
  }
  
  public SurplusRITreatyBuilder() {
    super( 
    new LazyTypeResolver(SurplusRITreatyBuilder::surplusRITreatyType), 
    new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.SurplusRITreatyBuilder", "_default_"), 
    TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_"));
    // The defaults pass BigDecimal literals, so overload resolution picks the BigDecimal versions
    // and these amounts go through the reflective setter rather than set.
    this.withMaxRetention(new BigDecimal("900000"));
    this.withMinDepositPremium(new BigDecimal("6000"));
    this.withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE);
    this.withNotificationThreshold(new BigDecimal("7000"));
    this.withCountTowardTotalLimit(true);
    this.withComments("Built by SurplusRITreatyBuilder");
    this.withCoverageGroup(RICoverageGroupType.TC_PROPERTY);
  }
  
  /**
   * The property is looked up by its string name on every call, so the Java compiler does not
   * catch a renamed entity property.
   */
  public final SurplusRITreatyBuilder withMaxRetention(MonetaryAmount mr) {
    set(TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("MaxRetention"), mr);
    return this;
  }
  
  public final SurplusRITreatyBuilder withMaxRetention(BigDecimal mr) {
    // RIContractBuilder's setter is called through the Gosu runtime
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[]{IPropertyInfo.class, BigDecimal.class}, this,
        new Object[]{TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("MaxRetention"), mr});
    return this;
  }
  
  public final SurplusRITreatyBuilder withMinDepositPremium(MonetaryAmount number) {
    set(TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), number);
    return this;
  }
  
  public final SurplusRITreatyBuilder withMinDepositPremium(BigDecimal number) {
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[]{IPropertyInfo.class, BigDecimal.class}, this,
        new Object[]{TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("MinDepositPremium"), number});
    return this;
  }
  
  public final SurplusRITreatyBuilder withDepositPaymentSchedule(DepPmntScheduleType value) {
    set(TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("DepositPaymentSchedule"), value);
    return this;
  }
  
  public final SurplusRITreatyBuilder withNotificationThreshold(MonetaryAmount number) {
    set(TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("NotificationThreshold"), number);
    return this;
  }
  
  public final SurplusRITreatyBuilder withNotificationThreshold(BigDecimal number) {
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount",
        new Class[]{IPropertyInfo.class, BigDecimal.class}, this,
        new Object[]{TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("NotificationThreshold"), number});
    return this;
  }
  
  public final SurplusRITreatyBuilder withCountTowardTotalLimit(Boolean value) {
    set(TypeSystem.getByFullName("entity.SurplusRITreaty", "_default_").getTypeInfo().getProperty("CountTowardTotalLimit"), value);
    return this;
  }
  
  @Override
  public IType getIntrinsicType()
  {
    // Reports the runtime Gosu type of this instance, so a subclass of this builder reports its
    // own type rather than this one.
    return GosuRuntimeMethods.getType(this);
  }
  
}

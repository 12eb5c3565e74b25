/*
 * Builds net excess-of-loss reinsurance treaty entities for tests on top of
 * NonProportionalRIAgreementBuilder. Construction runs in two stages: the parent constructor first
 * records the non-proportional defaults, then this constructor adds treaty-specific ones. Every
 * with* method fetches a property from entity.NetExcessOfLossRITreaty by name and records the
 * value with set. The BigDecimal overloads instead hand the bare amount to
 * setMonetaryAmountPropertyAmount, invoked reflectively on RIContractBuilder.
 */
package gw.api.databuilder.reinsurance;

import entity.NetExcessOfLossRITreaty;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.AttachmentBasisType;
import typekey.DepPmntScheduleType;
import typekey.RICoverageGroupType;

/**
 * Binds the parent's type variables to this entity and builder, which the parent's with* methods
 * use to coerce their return value.
 */
public class NetExcessOfLossRITreatyBuilder extends NonProportionalRIAgreementBuilder<NetExcessOfLossRITreaty, NetExcessOfLossRITreatyBuilder> implements IGosuClassObject {

  static {
    // Runs once when the class is initialized, before any builder touches the type system.
    Bootstrap.init();
  }

  public NetExcessOfLossRITreatyBuilder() {
    // The parent stores these resolvers and applies its defaults before the lines below run, so
    // the later calls can override them.
    super(new LazyTypeResolver(NetExcessOfLossRITreatyBuilder::resolveEntityType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.NetExcessOfLossRITreatyBuilder", "_default_"));
    // Passed as a BigDecimal, so 1200 is an amount that setMonetaryAmountPropertyAmount turns into
    // the stored value.
    this.withMinDepositPremium(new BigDecimal("1200"));
    this.withDepositPaymentSchedule(DepPmntScheduleType.TC_FULLYINADVANCE);
    this.withNotificationThreshold(new BigDecimal("2000"));
    this.withCountTowardTotalLimit(true);
    // withComments and withCoverageGroup return the parent's builder type; the casts narrow the
    // result to this class.
    NetExcessOfLossRITreatyBuilder commentBuilder = (NetExcessOfLossRITreatyBuilder) this.withComments("Built by NetExcessOfLossRITreatyBuilder");
    NetExcessOfLossRITreatyBuilder coverageBuilder = (NetExcessOfLossRITreatyBuilder) this.withCoverageGroup(RICoverageGroupType.TC_PROPERTY);
    // Recorded explicitly as false rather than left unset.
    this.withApplyToGrossRetentionOnly(false);
  }

  /**
   * Resolved lazily so the entity type is looked up only when the parent first asks for it.
   */
  private static IType resolveEntityType() {
    return TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
  }

  /**
   * Boxed Boolean, so null can also be recorded.
   */
  public final NetExcessOfLossRITreatyBuilder withApplyToGrossRetentionOnly(Boolean value) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("ApplyToGrossRetentionOnly"), value);
    return this;
  }

  /**
   * AttachmentBasis gets no default from the constructor and stays unset unless a caller supplies
   * it.
   */
  public final NetExcessOfLossRITreatyBuilder withAttachmentBasis(AttachmentBasisType value) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("AttachmentBasis"), value);
    return this;
  }

  /**
   * Stores a full MonetaryAmount as given.
   */
  public final NetExcessOfLossRITreatyBuilder withMinDepositPremium(MonetaryAmount number) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("MinDepositPremium"), number);
    return this;
  }

  /**
   * Bare-amount form used by the constructor default.
   */
  public final NetExcessOfLossRITreatyBuilder withMinDepositPremium(BigDecimal number) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    // setMonetaryAmountPropertyAmount is invoked reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[]{IPropertyInfo.class, BigDecimal.class}, this, new Object[]{(ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("MinDepositPremium"), number});
    return this;
  }

  /**
   * Takes a typekey value; the constructor sets TC_FULLYINADVANCE.
   */
  public final NetExcessOfLossRITreatyBuilder withDepositPaymentSchedule(DepPmntScheduleType value) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("DepositPaymentSchedule"), value);
    return this;
  }

  /**
   * Full MonetaryAmount form; the BigDecimal overload below sets the 2000 default.
   */
  public final NetExcessOfLossRITreatyBuilder withNotificationThreshold(MonetaryAmount number) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("NotificationThreshold"), number);
    return this;
  }

  /**
   * Routes the amount through the reflective helper, like the other BigDecimal overloads.
   */
  public final NetExcessOfLossRITreatyBuilder withNotificationThreshold(BigDecimal number) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[]{IPropertyInfo.class, BigDecimal.class}, this, new Object[]{(ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("NotificationThreshold"), number});
    return this;
  }

  /**
   * Boxed Boolean; the constructor records true.
   */
  public final NetExcessOfLossRITreatyBuilder withCountTowardTotalLimit(Boolean value) {
    IType ownerType = TypeSystem.getByFullName("entity.NetExcessOfLossRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("CountTowardTotalLimit"), value);
    return this;
  }

  /**
   * Reports the runtime Gosu type of this concrete builder.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

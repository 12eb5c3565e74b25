/*
 * Builds per-event reinsurance treaty entities for tests on top of
 * NonProportionalRIAgreementBuilder. The parent constructor records its non-proportional defaults
 * first, then this constructor sets a minimum deposit premium, a quarterly payment schedule, a
 * comment and the property coverage group. Each with* method reads a property of
 * entity.PerEventRITreaty by name and records the value with set. The BigDecimal overload instead
 * passes the bare amount to setMonetaryAmountPropertyAmount, invoked reflectively on
 * RIContractBuilder.
 */
package gw.api.databuilder.reinsurance;

import entity.PerEventRITreaty;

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
 * Binds the parent's type variables to this entity and builder, so the parent's with* methods
 * coerce their results to this class.
 */
public class PerEventRITreatyBuilder extends NonProportionalRIAgreementBuilder<PerEventRITreaty, PerEventRITreatyBuilder> implements IGosuClassObject {

  static {
    // Runs once when the class is initialized, before any builder reaches the type system.
    Bootstrap.init();
  }

  public PerEventRITreatyBuilder() {
    // The parent applies its defaults during this call, before the treaty-specific lines below.
    super(new LazyTypeResolver(PerEventRITreatyBuilder::resolveEntityType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.PerEventRITreatyBuilder", "_default_"));
    // Passed as a BigDecimal, so 700 is only an amount and the reflective helper turns it into the
    // stored value.
    this.withMinDepositPremium(new BigDecimal("700"));
    // Deposits default to being paid quarterly in advance.
    this.withDepositPaymentSchedule(DepPmntScheduleType.TC_QUARTERLYINADVANCE);
    // The casts narrow the parent-typed results of withComments and withCoverageGroup to this
    // class.
    PerEventRITreatyBuilder commentBuilder = (PerEventRITreatyBuilder) this.withComments("Built by PerEventRITreatyBuilder");
    PerEventRITreatyBuilder coverageBuilder = (PerEventRITreatyBuilder) this.withCoverageGroup(RICoverageGroupType.TC_PROPERTY);
  }

  /**
   * Resolved lazily so the entity type is looked up only when the parent first asks for it.
   */
  private static IType resolveEntityType() {
    return TypeSystem.getByFullName("entity.PerEventRITreaty", "_default_");
  }

  /**
   * AttachmentBasis has no constructor default and stays unset unless a caller supplies it.
   */
  public final PerEventRITreatyBuilder withAttachmentBasis(AttachmentBasisType value) {
    IType ownerType = TypeSystem.getByFullName("entity.PerEventRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("AttachmentBasis"), value);
    return this;
  }

  /**
   * Stores a full MonetaryAmount as given.
   */
  public final PerEventRITreatyBuilder withMinDepositPremium(MonetaryAmount number) {
    IType ownerType = TypeSystem.getByFullName("entity.PerEventRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("MinDepositPremium"), number);
    return this;
  }

  public final PerEventRITreatyBuilder withMinDepositPremium(BigDecimal number) {
    IType ownerType = TypeSystem.getByFullName("entity.PerEventRITreaty", "_default_");
    // setMonetaryAmountPropertyAmount is invoked reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[]{IPropertyInfo.class, BigDecimal.class}, this, new Object[]{(ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("MinDepositPremium"), number});
    return this;
  }

  /**
   * Takes a typekey value and overrides the quarterly default.
   */
  public final PerEventRITreatyBuilder withDepositPaymentSchedule(DepPmntScheduleType value) {
    IType ownerType = TypeSystem.getByFullName("entity.PerEventRITreaty", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("DepositPaymentSchedule"), value);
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

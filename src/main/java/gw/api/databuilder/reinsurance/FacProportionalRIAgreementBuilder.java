/*
 * Builds facultative proportional reinsurance agreement entities for tests by recording property
 * values that the inherited set and removePopulator calls keep on the builder. The constructor
 * hands RIAgreementBuilder lazy resolvers for the entity and builder types, then applies defaults
 * through the same fluent with* methods callers use. Each with* method looks up the owning entity
 * type by name in the "_default_" module, takes its property info and stores the value. The
 * BigDecimal overloads instead pass the bare amount to setMonetaryAmountPropertyAmount on
 * RIContractBuilder, called reflectively. AmountOfCoverage and CededShare exclude each other:
 * setting either one removes the other's populator, so the last call wins.
 */
package gw.api.databuilder.reinsurance;

import entity.FacProportionalRIAgreement;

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

/**
 * Both type arguments name this builder and its entity, so inherited fluent methods return this
 * concrete builder type.
 */
public class FacProportionalRIAgreementBuilder extends RIAgreementBuilder<FacProportionalRIAgreement, FacProportionalRIAgreementBuilder> implements IGosuClassObject {

  static {
    // Runs once when the class is initialized, before the constructor or any with* call reaches
    // the Gosu type system.
    Bootstrap.init();
  }

  public FacProportionalRIAgreementBuilder() {
    // The entity type is passed both as a lazy resolver and as an eagerly looked-up IType, so the
    // lookup must succeed while the builder is being constructed.
    super(new LazyTypeResolver(FacProportionalRIAgreementBuilder::resolveEntityType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.FacProportionalRIAgreementBuilder", "_default_"), TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_"));
    // CededPremium and MarkUp are recorded explicitly as null rather than left unset.
    this.withCededPremium((MonetaryAmount) null);
    this.withMarkUp((BigDecimal) null);
    // The BigDecimal overload is used, so 9000 is only an amount and
    // setMonetaryAmountPropertyAmount turns it into the stored value.
    this.withNotificationThreshold(new BigDecimal("9000"));
    this.withCountTowardTotalLimit(true);
    // This default removes any CededShare populator, so a caller that wants a share instead calls
    // withCededShare after construction, which in turn drops this 30000000 coverage.
    this.withAmountOfCoverage(new BigDecimal("30000000"));
    // withComments returns the parent's builder type; the cast narrows it back to this class.
    FacProportionalRIAgreementBuilder commentBuilder = (FacProportionalRIAgreementBuilder) this.withComments("Built by FacProportionalRIAgreementBuilder");
  }

  /**
   * Deferred through LazyTypeResolver so the entity type is looked up only when the resolver is
   * first asked for it.
   */
  private static IType resolveEntityType() {
    return TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_");
  }

  /**
   * CededShare and AmountOfCoverage are both looked up on entity.RIAgreement, the base entity, not
   * on the facultative subtype.
   */
  public final FacProportionalRIAgreementBuilder withAmountOfCoverage(MonetaryAmount value) {
    IType agreementType = TypeSystem.getByFullName("entity.RIAgreement", "_default_");
    // Dropping the CededShare populator first means the built agreement carries a coverage amount
    // and no share.
    this.removePopulator((agreementType == null ? (ITypeInfo) null : agreementType.getTypeInfo()).getProperty("CededShare"));
    IType ownerType = TypeSystem.getByFullName("entity.RIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("AmountOfCoverage"), value);
    return this;
  }

  /**
   * Same exclusivity as the MonetaryAmount overload, but the amount is stored through the
   * reflective helper instead of set.
   */
  public final FacProportionalRIAgreementBuilder withAmountOfCoverage(BigDecimal value) {
    IType agreementType = TypeSystem.getByFullName("entity.RIAgreement", "_default_");
    this.removePopulator((agreementType == null ? (ITypeInfo) null : agreementType.getTypeInfo()).getProperty("CededShare"));
    IType ownerType = TypeSystem.getByFullName("entity.RIAgreement", "_default_");
    // setMonetaryAmountPropertyAmount is invoked reflectively on RIContractBuilder
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[]{IPropertyInfo.class, BigDecimal.class}, this, new Object[]{(ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("AmountOfCoverage"), value});
    return this;
  }

  /**
   * Overrides the parent setter so that choosing a share discards any AmountOfCoverage recorded
   * earlier, including the constructor's default.
   */
  @Override
  public FacProportionalRIAgreementBuilder withCededShare(BigDecimal value) {
    IType agreementType = TypeSystem.getByFullName("entity.RIAgreement", "_default_");
    this.removePopulator((agreementType == null ? (ITypeInfo) null : agreementType.getTypeInfo()).getProperty("AmountOfCoverage"));
    IType ownerType = TypeSystem.getByFullName("entity.RIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("CededShare"), value);
    return this;
  }

  /**
   * Stores the MonetaryAmount as given; null is accepted, as the constructor's own call shows.
   */
  public final FacProportionalRIAgreementBuilder withCededPremium(MonetaryAmount value) {
    IType ownerType = TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("CededPremium"), value);
    return this;
  }

  /**
   * Bare-amount form of withCededPremium, routed through setMonetaryAmountPropertyAmount.
   */
  public final FacProportionalRIAgreementBuilder withCededPremium(BigDecimal value) {
    IType ownerType = TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_");
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[]{IPropertyInfo.class, BigDecimal.class}, this, new Object[]{(ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("CededPremium"), value});
    return this;
  }

  /**
   * MarkUp is stored as a plain BigDecimal and has no monetary overload.
   */
  public final FacProportionalRIAgreementBuilder withMarkUp(BigDecimal value) {
    IType ownerType = TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("MarkUp"), value);
    return this;
  }

  /**
   * Takes a full MonetaryAmount, while the BigDecimal overload below is the one the constructor
   * uses for its default.
   */
  public final FacProportionalRIAgreementBuilder withNotificationThreshold(MonetaryAmount number) {
    IType ownerType = TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("NotificationThreshold"), number);
    return this;
  }

  public final FacProportionalRIAgreementBuilder withNotificationThreshold(BigDecimal number) {
    IType ownerType = TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_");
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[]{IPropertyInfo.class, BigDecimal.class}, this, new Object[]{(ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("NotificationThreshold"), number});
    return this;
  }

  /**
   * Boxed Boolean, so null can be recorded as well as true or false.
   */
  public final FacProportionalRIAgreementBuilder withCountTowardTotalLimit(Boolean value) {
    IType ownerType = TypeSystem.getByFullName("entity.FacProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("CountTowardTotalLimit"), value);
    return this;
  }

  /**
   * Reports the runtime Gosu type of this builder instance.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

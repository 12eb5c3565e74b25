/*
 * Shared base for non-proportional reinsurance agreement builders, keeping the entity-type
 * resolver T and builder-type resolver B that subclasses pass in. The constructor wraps both
 * resolvers for RIAgreementBuilder, keeps the originals in fields, then records defaults for
 * indexing, ceded premium calculation, GNP subtotal and ceding rate. Every with* method here
 * stores a property of entity.NonProportionalRIAgreement and returns this coerced to the type from
 * typeResolverB. getIntrinsicType builds its parameterized type from both resolvers.
 */
package gw.api.databuilder.reinsurance;

import entity.NonProportionalRIAgreement;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.GNPSubtotalType;

public abstract class NonProportionalRIAgreementBuilder<T extends NonProportionalRIAgreement, B extends NonProportionalRIAgreementBuilder> extends RIAgreementBuilder<T, B> implements IGosuClassObject {

  /**
   * Supplies the entity type used for T in getIntrinsicType.
   */
  final LazyTypeResolver typeResolverT;
  /**
   * Supplies the builder type that every with* method here coerces its return value to, so it must
   * be set before any of them runs.
   */
  final LazyTypeResolver typeResolverB;

  static {
    Bootstrap.init();
  }

  /**
   * Takes both resolvers so the lambdas in the constructor share one shape; only the first is
   * read.
   */
  private static IType resolveTypeT(LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB) {
    return typeResolverT.get();
  }

  /**
   * Mirror of resolveTypeT that reads only the builder resolver.
   */
  private static IType resolveTypeB(LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB) {
    return typeResolverB.get();
  }

  public NonProportionalRIAgreementBuilder(LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB) {
    // The third argument calls typeResolverT.get() immediately, so the entity type is resolved
    // during construction even though the first two arguments defer it.
    super(new LazyTypeResolver(() -> resolveTypeT(typeResolverT, typeResolverB)), new LazyTypeResolver(() -> resolveTypeB(typeResolverT, typeResolverB)), typeResolverT.get());
    // Both fields are assigned before the default with* calls below, because those calls read
    // typeResolverB and would otherwise find it null.
    this.typeResolverT = typeResolverT;
    this.typeResolverB = typeResolverB;
    // These defaults are recorded before a subclass constructor body runs, so subclasses can
    // override any of them afterwards.
    this.withAttachmentIndexed(true);
    this.withLimitIndexed(true);
    this.withCalculateCededPremium(false);
    this.withGNPSubtotal(GNPSubtotalType.TC_GROSSPREMIUM);
    // The ceding rate is stored as a plain BigDecimal of 25, not through the monetary helper.
    this.withCedingRate(new BigDecimal("25"));
  }

  private static IType resolveDefaultType() {
    return TypeSystem.getByFullName("entity.NonProportionalRIAgreement", "_default_");
  }

  /**
   * Falls back to the abstract base entity type and this class's own name for the two resolvers.
   */
  public NonProportionalRIAgreementBuilder() {
    this(new LazyTypeResolver(NonProportionalRIAgreementBuilder::resolveDefaultType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.reinsurance.NonProportionalRIAgreementBuilder", "_default_"));
  }

  /**
   * Returns this coerced to B, so chained calls continue on the concrete subclass builder.
   */
  public final NonProportionalRIAgreementBuilder withAttachmentIndexed(Boolean value) {
    IType ownerType = TypeSystem.getByFullName("entity.NonProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("AttachmentIndexed"), value);
    return (NonProportionalRIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final NonProportionalRIAgreementBuilder withLimitIndexed(Boolean value) {
    IType ownerType = TypeSystem.getByFullName("entity.NonProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("LimitIndexed"), value);
    return (NonProportionalRIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final NonProportionalRIAgreementBuilder withCalculateCededPremium(Boolean value) {
    IType ownerType = TypeSystem.getByFullName("entity.NonProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("CalculateCededPremium"), value);
    return (NonProportionalRIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  /**
   * Takes a typekey value; the constructor default is TC_GROSSPREMIUM.
   */
  public final NonProportionalRIAgreementBuilder withGNPSubtotal(GNPSubtotalType value) {
    IType ownerType = TypeSystem.getByFullName("entity.NonProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("GNPSubtotal"), value);
    return (NonProportionalRIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final NonProportionalRIAgreementBuilder withCedingRate(BigDecimal value) {
    IType ownerType = TypeSystem.getByFullName("entity.NonProportionalRIAgreement", "_default_");
    this.set((ownerType == null ? (ITypeInfo) null : ownerType.getTypeInfo()).getProperty("CedingRate"), value);
    return (NonProportionalRIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  @Override
  public IType getIntrinsicType() {
    // Parameterizes this builder's runtime type with the resolved T and B, for example
    // PerEventRITreaty and PerEventRITreatyBuilder for that subclass.
    return GosuRuntimeMethods.getType(this).getParameterizedType(typeResolverT.get(), typeResolverB.get());
  }
}

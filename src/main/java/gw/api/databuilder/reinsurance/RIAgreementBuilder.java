/*
 * Supplies the shared defaults and chaining setters for reinsurance agreement data builders,
 * between RIContractBuilder and concrete builders such as the quota share one. The constructor
 * keeps the two type resolvers it is given and passes deferring wrappers of them up. It then
 * applies default field values, adds a default participant, and registers a populator that calls
 * updateAmountOfCoverageCeded on the built agreement. The with-methods record RIAgreement
 * properties through set, addArrayElement or the reflective amount helper, and return this builder
 * coerced to B.
 */
package gw.api.databuilder.reinsurance;

import entity.Contact;
import entity.RIAgreement;

import gw.api.builder.PersonBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.CurrencyUtil;
import gw.api.util.TypeUtil;
import gw.internal.gosu.ir.transform.AbstractElementTransformer;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.function.Procedure1;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.ContractStatus;
import typekey.RICoverageGroupType;

/**
 * T is the entity type built and B the concrete builder type that the chaining methods coerce
 * their return value to.
 */
public abstract class RIAgreementBuilder <T extends RIAgreement, B extends RIAgreementBuilder> extends RIContractBuilder<T, B> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Default participant created in the constructor and passed to withParticipant; package-private,
   * so same-package code can reach it after construction.
   */
  AgreementParticipantBuilder participantBuilder;
  /**
   * The resolvers exactly as received, kept so getType, getIntrinsicType and the return coercions
   * resolve T and B without going through the wrappers passed to the superclass.
   */
  final LazyTypeResolver typeResolverT;
  final LazyTypeResolver typeResolverB;

  /**
   * Each helper takes both resolvers but uses only one; the constructor's lambdas call them, so
   * get runs only when a wrapper itself is resolved.
   */
  private static IType resolveT(LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB) {
    return typeResolverT.get();
  }

  private static IType resolveB(LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB) {
    return typeResolverB.get();
  }

  /**
   * Sets default values for the required fields:
   * <ul>
   *   <li>Currency: the default currency.</li> 
   *   <li>Agreement number and name: the type's display name with a generated unique key.</li> 
   *   <li>Start and End dates: today and one year from today.</li> 
   *   <li>Cession Share percent: 100.</li> 
   *   <li>Commission percent: 10.</li> 
   *   <li>Status: Active.</li> 
   *   <li>Attachment Point: 7000000.</li> 
   *   <li>Coverage Limit: 10000000.</li> 
   *   <li>Payable Basis: As Earned.</li> 
   *   <li>Comments.</li> 
   *   <li>A participant built from a person, with a risk share of 100 and a commission rate of 10.12.</li> 
   * </ul>
   */
  public RIAgreementBuilder( LazyTypeResolver typeResolverT, LazyTypeResolver typeResolverB, IType type ) {
    // The wrappers defer both lookups until they are resolved, each then delegating to the
    // matching original resolver.
    super( new LazyTypeResolver( () -> resolveT(typeResolverT, typeResolverB)), new LazyTypeResolver( () -> resolveB(typeResolverT, typeResolverB)), type);
    this.typeResolverT = typeResolverT;
    this.typeResolverB = typeResolverB;
    // Everything after super sits in try so that checked exceptions, such as
    // IllegalAccessException from the reflective field read below, reach the caller through
    // rethrow without a throws clause.
    try {
      RIAgreementBuilder currencyBuilder = (RIAgreementBuilder) withCurrency(CurrencyUtil.getDefaultCurrency());
      // A null type puts the text null before the hyphen, since StringBuilder appends a null
      // String that way; otherwise a display name Treaty and a key k yield Treaty-k, used for both
      // number and name.
      String agreementName = new StringBuilder().append( type == null ? null : type.getDisplayName() ).append( "-" ).append( UniqueKeyGenerator.get().nextKey() ).toString();
      withAgreementNumber(agreementName);
      RIAgreementBuilder nameBuilder = (RIAgreementBuilder) withName(agreementName);
      RIAgreementBuilder effectiveDateBuilder = (RIAgreementBuilder) withEffectiveDate(CoreDateEnhancement.getToday());
      RIAgreementBuilder expirationDateBuilder = (RIAgreementBuilder) withExpirationDate(CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), 1));
      set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("CededShare"), (java.lang.Object)(new java.math.BigDecimal("100")));
      withCommission(new java.math.BigDecimal("10"));
      RIAgreementBuilder statusBuilder = (RIAgreementBuilder) withStatus(typekey.ContractStatus.TC_ACTIVE);
      RIAgreementBuilder secondEffectiveDateBuilder = (RIAgreementBuilder) withEffectiveDate(CoreDateEnhancement.getToday());
      RIAgreementBuilder secondExpirationDateBuilder = (RIAgreementBuilder) withExpirationDate(CoreDateEnhancement.addYears(CoreDateEnhancement.getToday(), 1));
      withAttachmentPoint(new java.math.BigDecimal("7000000"));
      withCoverageLimit(new java.math.BigDecimal("10000000"));
      withPayableBasis(typekey.PayableBasisType.TC_ASEARNED);
      withComments("Agreement built by RIAgreementBuilder");
      // Kept in participantBuilder as well as added, with a new PersonBuilder as the participant.
      participantBuilder = new AgreementParticipantBuilder().withRiskShare(new java.math.BigDecimal("100")).withParticipant(new PersonBuilder()).withCommissionRate(new java.math.BigDecimal("10.12"));
      withParticipant(participantBuilder);
      // Runs right after the monetary amount populators of RIContractBuilder.
      addPopulator(((Integer) AbstractElementTransformer.getDeclaredField(RIContractBuilder.class, "MONETARY_AMOUNT_ORDER").get( null )).intValue() + 1, new BeanPopulator<T>() {
        public void execute(T agreement) {
          agreement.updateAmountOfCoverageCeded();
        }
      });
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  private static IType riAgreementType() {
    return TypeSystem.getByFullName( "entity.RIAgreement", "_default_" );
  }

  /**
   * T resolves lazily to entity.RIAgreement and B to this abstract builder's own type; the given
   * type still feeds the generated agreement name.
   */
  public RIAgreementBuilder( IType type ) {
    this( new LazyTypeResolver(RIAgreementBuilder::riAgreementType), new SimpleTypeLazyTypeResolver( "gw.api.databuilder.reinsurance.RIAgreementBuilder", "_default_" ), type);
  }

  /**
   * Returns T from the original resolver; withCoverageGroup uses it for its Facultative check.
   */
  public IType getType() { return typeResolverT.get(); }
  
  /**
   * Sets contract status to draft.
   */
  public final RIAgreementBuilder asDraft() {
    return (RIAgreementBuilder) this.withStatus(ContractStatus.TC_DRAFT);
  }
  
  /**
   * Passes the Participants property to removePopulator, the property under which withParticipant,
   * and so the constructor's default participant, adds elements.
   */
  public final RIAgreementBuilder withoutParticipant() {
    removePopulator( TypeSystem.getByFullName( "entity.RIAgreement", "_default_" ).getTypeInfo().getProperty( "Participants" ) );
    // Like each with-method below, returns this builder passed through coerceValue against the B
    // type from typeResolverB.
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final RIAgreementBuilder withCoverageGroup( RICoverageGroupType coverageGroupType ) {
    // Throws when T is assignable with entity.Facultative, before addArrayElement is reached, so a
    // rejected call adds no group.
    if ( TypeUtil.isNominallyOrStructurallyAssignable( TypeSystem.getByFullName( "entity.Facultative", "_default_" ), this.getType() ) ) {
      throw new IllegalArgumentException( "Could not associate Facultative to a Program." );
    }
    AgreementCoverageGroupBuilder value = new gw.api.databuilder.reinsurance.AgreementCoverageGroupBuilder(coverageGroupType);
    addArrayElement(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("RICoverageGroups"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  /**
   * Removes by the RICoverageGroups property, then adds each entry in order through
   * withCoverageGroup, so every entry, duplicates included, gets its own Facultative check and
   * addArrayElement call; an empty array leaves only the removal.
   */
  public final RIAgreementBuilder withOnlyCoverageGroups( RICoverageGroupType[] coverageGroupType ) {
    removePopulator( TypeSystem.getByFullName( "entity.RIAgreement", "_default_" ).getTypeInfo().getProperty( "RICoverageGroups" ) );
    CoreArrayEnhancement.each(
      coverageGroupType,
      new Procedure1() {
        @Override
        public void invoke( Object coverageGroup )  {
          withCoverageGroup((RICoverageGroupType) coverageGroup);
        }
      }
    );
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
    
  }

  /**
   * Each call hands one builder to addArrayElement under Participants, the same property the
   * constructor's default participant uses.
   */
  public final RIAgreementBuilder withParticipant( AgreementParticipantBuilder value ) {
    addArrayElement(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("Participants"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }

  public final RIAgreementBuilder withCommission( java.math.BigDecimal value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("Commission"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  public final RIAgreementBuilder withAgreementNumber( String value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("AgreementNumber"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  /**
   * Not final, unlike the other with-methods, so a subclass may replace it; the constructor's
   * CededShare default does not go through it.
   */
  public RIAgreementBuilder withCededShare( java.math.BigDecimal value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("CededShare"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  public final RIAgreementBuilder withAttachmentPoint( MonetaryAmount value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("AttachmentPoint"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  /**
   * Hands the bare amount and the AttachmentPoint property to that helper instead of to set, which
   * the MonetaryAmount overload above uses.
   */
  public final RIAgreementBuilder withAttachmentPoint( BigDecimal value ) {
    // RIContractBuilder's amount helper is invoked reflectively
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[] { IPropertyInfo.class, BigDecimal.class }, this, new Object[] { TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("AttachmentPoint"), value });
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  public final RIAgreementBuilder withCoverageLimit( MonetaryAmount value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("CoverageLimit"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  public final RIAgreementBuilder withCoverageLimit( BigDecimal value ) {
    // RIContractBuilder's amount helper is invoked reflectively
    GosuRuntimeMethods.invokeMethod(RIContractBuilder.class, "setMonetaryAmountPropertyAmount", new Class[] { IPropertyInfo.class, BigDecimal.class }, this, new Object[] { TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("CoverageLimit"), value });
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  public final RIAgreementBuilder withComments( String value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("Comments"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  public final RIAgreementBuilder withPayableBasis( typekey.PayableBasisType value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("PayableBasis"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  public final RIAgreementBuilder withBroker( Contact value ) {
    set(TypeSystem.getByFullName("entity.RIAgreement", "_default_").getTypeInfo().getProperty("Broker"), (java.lang.Object)value);
    return (RIAgreementBuilder) TypeAsTransformer.coerceValue(this, typeResolverB.get(), TypeVariableCoercer.instance());
  }
  
  
  /**
   * Parameterizes the runtime generic type with T and B resolved from the original resolvers.
   */
  public IType getIntrinsicType() { return GosuRuntimeMethods.getType(this).getParameterizedType(typeResolverT.get(), typeResolverB.get());  }  

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow( Throwable thrown ) throws E {
    // The cast to the type parameter E is erased and unchecked, so no cast happens at run time and
    // the original throwable propagates as is; the RuntimeException return type is never produced.
    throw (E) thrown;
  }
  
}

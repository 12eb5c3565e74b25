/*
 * Builds a BAJurisdiction by asking the parent business auto line to add one for the state given
 * to withState. The other with-methods record coverages, modifiers, hired and non-owned bases and
 * a preferred currency for it. withState must run before the bean is built, because it both stores
 * the state for createBean and sets the State property.
 */
package gw.api.databuilder.ba;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;
import typekey.Jurisdiction;

public class BAJurisdictionBuilder extends gw.api.databuilder.DataBuilder<entity.BAJurisdiction, BAJurisdictionBuilder> implements gw.lang.reflect.gs.IGosuClassObject {
  /**
   * This is the state that createBean reads. It stays null until withState is called, and a null
   * state makes createBean throw.
   */
  Jurisdiction _state;

  static {
    Bootstrap.init();
  }

  public BAJurisdictionBuilder(){
    super(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisdiction", "_default_"));
  }@java.lang.Override
  protected entity.BAJurisdiction createBean(gw.api.databuilder.BuilderContext context) {
    if( _state == null ) {
          throw new java.lang.IllegalStateException( gw.api.locale.DisplayKey.get("Builder.BusinessAuto.Jurisdiction.Error.NoState") );
        }

        entity.BAJurisdiction bean = null;
        // The parent bean must be a business auto line; with a null context the line is null and a
        // NullPointerException follows.
        productmodel.BusinessAutoLine line = (context == null) ? (productmodel.BusinessAutoLine) null : ((productmodel.BusinessAutoLine)context.getParentBean());

        if( line == null ) {
          throw new java.lang.NullPointerException();
        }

        // The jurisdiction is added through the line rather than constructed directly, and a null
        // return is turned into a RuntimeException naming the state.
        bean = gw.lob.ba.BusinessAutoLineEnhancement.addJurisdiction( line, _state );

        if( bean == null ) {
          throw new java.lang.RuntimeException( gw.api.locale.DisplayKey.get("Builder.BusinessAuto.Jurisdiction.Error.CouldNotAdd", _state) );
        }

    return bean;
  }public BAJurisdictionBuilder withState(Jurisdiction state){
    _state = state;
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisdiction", "_default_").getTypeInfo().getProperty("State"), state);
    return this;
  }public BAJurisdictionBuilder withCoverage(gw.api.builder.CoverageBuilder coverageBuilder){
    // This is additive: each call appends another coverage builder to Coverages instead of
    // replacing earlier ones, and withModifier does the same for BAJurisModifiers.
    this.addAdditiveArrayElement(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisdiction", "_default_").getTypeInfo().getProperty("Coverages"), coverageBuilder);
    return this;
  }public BAJurisdictionBuilder withModifier(BAJurisModifierBuilder modifierBuilder){
    this.addAdditiveArrayElement(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisdiction", "_default_").getTypeInfo().getProperty("BAJurisModifiers"), modifierBuilder);
    return this;
  }public BAJurisdictionBuilder withHiredAutoBasis(BAHiredAutoBasisBuilder baHiredAutoBasisBuilder){
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisdiction", "_default_").getTypeInfo().getProperty("HiredAutoBasis"), baHiredAutoBasisBuilder);
    return this;
  }public BAJurisdictionBuilder withHiredAutoBasis(java.lang.Integer basis, java.lang.Boolean ifAnyExposure){
    var builder = new BAHiredAutoBasisBuilder().withBasis(basis);
    // A null ifAnyExposure becomes false, so withHiredAutoBasis(1, null) sets Basis to 1 and
    // IfAnyExposure to false, while a null basis is passed through.
    return withHiredAutoBasis(builder.withIfAnyExposure(ifAnyExposure == null ? false : ifAnyExposure));
  }public BAJurisdictionBuilder withNonOwnedBasis(BANonOwnedBasisBuilder baNonOwnedBasisBuilder){
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisdiction", "_default_").getTypeInfo().getProperty("NonOwnedBasis"), baNonOwnedBasisBuilder);
    return this;
  }public BAJurisdictionBuilder withNonOwnedBasis(java.lang.Integer numEmployees, java.lang.Integer numPartners, java.lang.Integer numVolunteers){
    return withNonOwnedBasis( new BANonOwnedBasisBuilder().withNumEmployees(numEmployees).withNumPartners(numPartners).withNumVolunteers(numVolunteers) );
  }public BAJurisdictionBuilder withCurrency(Currency currency){
    set(new gw.lang.reflect.features.PropertyReference( gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisdiction", "_default_"), "PreferredCoverageCurrency" ), currency);
    return this;
  }@Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType( this );
  }

}

/*
 * Configures a BANonOwnedBasis entity with counts of employees, partners and volunteers. Each
 * with-method records one Integer property and returns the builder so calls chain, as
 * BAJurisdictionBuilder.withNonOwnedBasis does with all three.
 */
package gw.api.databuilder.ba;

import manifold.internal.runtime.Bootstrap;

public class BANonOwnedBasisBuilder extends gw.api.databuilder.DataBuilder<entity.BANonOwnedBasis, BANonOwnedBasisBuilder> implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public BANonOwnedBasisBuilder(){
    super(gw.lang.reflect.TypeSystem.getByFullName("entity.BANonOwnedBasis", "_default_"));
  }public BANonOwnedBasisBuilder withNumEmployees(java.lang.Integer numEmployees){
    // Counts are passed as Integer with no checks, so null or negative values reach the property
    // unchanged.
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BANonOwnedBasis", "_default_").getTypeInfo().getProperty("NumEmployees"), numEmployees);
    return this;
  }public BANonOwnedBasisBuilder withNumPartners(java.lang.Integer numPartners){
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BANonOwnedBasis", "_default_").getTypeInfo().getProperty("NumPartners"), numPartners);
    return this;
  }public BANonOwnedBasisBuilder withNumVolunteers(java.lang.Integer numVolunteers){
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BANonOwnedBasis", "_default_").getTypeInfo().getProperty("NumVolunteers"), numVolunteers);
    return this;
  }@Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType( this );
  }

}

/*
 * Configures a BAHiredAutoBasis entity for test data: each with-method records one property value
 * on the builder and returns the builder itself, so calls chain, as in new
 * BAHiredAutoBasisBuilder().withBasis(1).withIfAnyExposure(false).
 */
package gw.api.databuilder.ba;

import manifold.internal.runtime.Bootstrap;

public class BAHiredAutoBasisBuilder extends gw.api.databuilder.DataBuilder<entity.BAHiredAutoBasis, BAHiredAutoBasisBuilder> implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public BAHiredAutoBasisBuilder(){
    super(gw.lang.reflect.TypeSystem.getByFullName("entity.BAHiredAutoBasis", "_default_"));
  }public BAHiredAutoBasisBuilder withIfAnyExposure(boolean ifAnyExposure){
    // The property is resolved by name from the entity's type info on every call rather than being
    // cached.
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAHiredAutoBasis", "_default_").getTypeInfo().getProperty("IfAnyExposure"), ifAnyExposure);
    return this;
  }public BAHiredAutoBasisBuilder withBasis(java.lang.Integer basis){
    // A null basis is passed through unchanged; no default is applied here.
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAHiredAutoBasis", "_default_").getTypeInfo().getProperty("Basis"), basis);
    return this;
  }@Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType( this );
  }

}

/*
 * Builds BAVhcleAddlInterest records by reusing AdditionalInterestDetailBuilder. The constructor
 * passes a lazy resolver for the entity type, a lazy resolver naming this builder class, and the
 * entity type resolved at once, and the class adds no setters of its own.
 */
package gw.api.databuilder.ba;

import manifold.internal.runtime.Bootstrap;

public class BAVehicleAdditionalInterestBuilder extends gw.api.databuilder.contact.AdditionalInterestDetailBuilder<entity.BAVhcleAddlInterest, BAVehicleAdditionalInterestBuilder> implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * This is static so that the constructor's lambda can call it inside the super call, before the
   * instance exists.
   */
  private static gw.lang.reflect.IType vehicleAddlInterestType(){
    return gw.lang.reflect.TypeSystem.getByFullName("entity.BAVhcleAddlInterest", "_default_");
  }public BAVehicleAdditionalInterestBuilder(){
    super(new gw.lang.reflect.LazyTypeResolver( () -> vehicleAddlInterestType() ), new gw.lang.reflect.SimpleTypeLazyTypeResolver("gw.api.databuilder.ba.BAVehicleAdditionalInterestBuilder","_default_"),
          gw.lang.reflect.TypeSystem.getByFullName("entity.BAVhcleAddlInterest", "_default_"));
  }@Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType( this );
  }

}

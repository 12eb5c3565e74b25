/*
 * Configures a business vehicle. Class code and vehicle type are recorded with set on properties
 * looked up by name from the BusinessVehicle type info. The location and the additional interests
 * are attached through populators, which use the given builders when the vehicle is built. Each
 * with-method returns this for chaining.
 */
package gw.api.databuilder.ba;

import entity.BusinessVehicle;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.DataBuilder;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.VehicleType;

/**
 * Builds a BusinessVehicle. BusinessAutoLineBuilder.withVehicle adds it to the line's Vehicles.
 */
public class BAVehicleBuilder extends DataBuilder<BusinessVehicle, BAVehicleBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public BAVehicleBuilder() {
    super(TypeSystem.getByFullName("entity.BusinessVehicle", "_default_"));
  }

  /**
   * Looks the property up by name on each call rather than holding a reference to it.
   */
  public BAVehicleBuilder withClassCode(String classCode) {
    set(TypeSystem.getByFullName("entity.BusinessVehicle", "_default_").getTypeInfo()
        .getProperty("ClassCode"), classCode);
    return this;
  }

  public BAVehicleBuilder withVehicleType(VehicleType vehicleType) {
    set(TypeSystem.getByFullName("entity.BusinessVehicle", "_default_").getTypeInfo()
        .getProperty("VehicleType"), vehicleType);
    return this;
  }

  /**
   * The location is built by the given builder through a populator, so a builder shared with the
   * submission gives the same policy location.
   */
  public BAVehicleBuilder withLocation(PolicyLocationBuilder locationBuilder) {
    // The cast treats Location as an entity property. Calling this again adds a further populator
    // for the same property rather than replacing the first.
    addPopulator(new BuilderPropertyPopulator((IEntityPropertyInfo) TypeSystem.getByFullName("entity.BusinessVehicle", "_default_")
        .getTypeInfo().getProperty("Location"), locationBuilder));
    return this;
  }

  public BAVehicleBuilder withAdditionalInterest(BAVehicleAdditionalInterestBuilder addInterestBuilder) {
    // Each call registers its own array populator, so each interest builder given adds one element
    // to AdditionalInterests.
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo) TypeSystem.getByFullName("entity.BusinessVehicle", "_default_")
        .getTypeInfo().getProperty("AdditionalInterests"), addInterestBuilder));
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

package gw.api.databuilder.pa;

import entity.PersonalVehicle;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.DataBuilder;
import gw.entity.IArrayPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a PersonalVehicle. PersonalAutoLineBuilder.withVehicle adds it to the line's Vehicles.
 */
public class PAVehicleBuilder extends DataBuilder<PersonalVehicle, PAVehicleBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public PAVehicleBuilder() {
    super(TypeSystem.getByFullName("entity.PersonalVehicle", "_default_"));
  }

  /**
   * A vehicle driver builder shared with a policy driver links that driver to this vehicle.
   */
  public PAVehicleBuilder withVehicleDriver(VehicleDriverBuilder vehicleDriverBuilder) {
    addArrayElement(TypeSystem.getByFullName("entity.PersonalVehicle", "_default_").getTypeInfo().getProperty("VehicleDrivers"), vehicleDriverBuilder);
    return this;
  }

  public PAVehicleBuilder withVIN(String vin) {
    set(TypeSystem.getByFullName("entity.PersonalVehicle", "_default_").getTypeInfo().getProperty("Vin"), vin);
    return this;
  }

  public PAVehicleBuilder withCost(BigDecimal cost) {
    set(TypeSystem.getByFullName("entity.PersonalVehicle", "_default_").getTypeInfo().getProperty("CostNew"), cost);
    return this;
  }

  /**
   * The garage location is the bean the given builder made; that builder must have made it first,
   * for example as a location of the submission.
   */
  public PAVehicleBuilder withGarageLocation(PolicyLocationBuilder locationBuilder) {
    addPopulator(new GarageLocationPopulator(locationBuilder));
    return this;
  }

  public PAVehicleBuilder withAdditionalInterest(PAVehicleAdditionalInterestBuilder addInterestBuilder) {
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo) TypeSystem.getByFullName("entity.PersonalVehicle", "_default_").getTypeInfo()
        .getProperty("AdditionalInterests"), addInterestBuilder));
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

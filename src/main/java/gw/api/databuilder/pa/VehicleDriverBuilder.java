/*
 * Configures VehicleDriver entities, which PolicyDriverBuilder.withVehicleDriver adds to a
 * driver's VehicleDrivers array. The constructor defaults PercentageDriven to 100 through the
 * final setter.
 */
package gw.api.databuilder.pa;

import entity.VehicleDriver;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class VehicleDriverBuilder extends DataBuilder<VehicleDriver, VehicleDriverBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public VehicleDriverBuilder() {
    super(TypeSystem.getByFullName("entity.VehicleDriver", "_default_"));
    withPercentageDriven(100);
  }

  /**
   * The value is stored as given with no range check, so out-of-range numbers pass through
   * unchanged.
   */
  public final VehicleDriverBuilder withPercentageDriven(int percentageDriven) {
    set(TypeSystem.getByFullName("entity.VehicleDriver", "_default_").getTypeInfo().getProperty("PercentageDriven"), percentageDriven);
    return this;
  }

  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this instance, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }

}

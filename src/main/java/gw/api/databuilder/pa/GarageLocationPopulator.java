/*
 * Sets a personal vehicle's garage location to the policy location that a wrapped location builder
 * most recently created. If the builder has created nothing yet, it throws a localized error that
 * names the builder's class instead. getIntrinsicType reports the Gosu runtime type of the
 * instance.
 */
package gw.api.databuilder.pa;

import entity.PersonalVehicle;
import entity.PolicyLocation;

import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.locale.DisplayKey;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class GarageLocationPopulator implements BeanPopulator<PersonalVehicle>, IGosuClassObject {
  PolicyLocationBuilder _builder;

  static {
    // Runs once when the class is loaded, before any constructor or execute call.
    Bootstrap.init();
  }

  public GarageLocationPopulator(PolicyLocationBuilder builder) {
    _builder = builder;
  }

  @Override
  public void execute(PersonalVehicle bean) {
    // A null builder is handled like a builder that has created nothing: both cases reach the
    // exception below, and a null builder passes null where the class name would go.
    PolicyLocation value = _builder == null ? null : (PolicyLocation) (Object) _builder.getLastCreatedBean();
    if (value == null) {
      // The location builder must have created its bean before this populator runs
      Class builderClass = _builder == null ? null : ((Object) _builder).getClass();
      throw new RuntimeException(DisplayKey.get("Builder.PersonalVehicle.LocationBuilder.Error.CreateNotCalled",
          builderClass == null ? null : builderClass.getName()));
    }
    bean.setGarageLocation(value);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

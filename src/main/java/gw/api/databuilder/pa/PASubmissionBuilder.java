package gw.api.databuilder.pa;

import gw.api.builder.SubmissionBuilderBase;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Submission builder for the PersonalAuto product. By default the line has one vehicle driven by
 * one policy driver: the same vehicle driver builder goes to both, which links the two.
 */
public class PASubmissionBuilder extends SubmissionBuilderBase<PASubmissionBuilder> implements IGosuClassObject {
  PersonalAutoLineBuilder lineBuilder = new PersonalAutoLineBuilder();

  static {
    Bootstrap.init();
  }

  public PASubmissionBuilder() {
    withProduct("PersonalAuto");
    VehicleDriverBuilder vehicleDriverBuilder = new VehicleDriverBuilder();
    lineBuilder.withVehicle(new PAVehicleBuilder().withVehicleDriver(vehicleDriverBuilder))
        .withPolicyDriver(new PolicyDriverBuilder().withVehicleDriver(vehicleDriverBuilder));
    withPolicyLine(lineBuilder);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

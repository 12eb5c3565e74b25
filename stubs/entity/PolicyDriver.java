// Stand-in for the host's entity PolicyDriver.
package entity;

public class PolicyDriver extends PolicyContactRole {
  public PolicyDriver() {
  }

  public PolicyDriver(Object owner) {
    super(owner);
  }

  public VehicleDriver[] getVehicleDrivers() { return array("VehicleDrivers", VehicleDriver.class); }

  public void addToVehicleDrivers(VehicleDriver e) { addToArray("VehicleDrivers", e, "PolicyDriver"); }
}

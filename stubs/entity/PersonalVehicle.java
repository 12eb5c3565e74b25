// Stand-in for the host's entity PersonalVehicle.
package entity;

public class PersonalVehicle extends KeyableBean {
  public PersonalVehicle() {
  }

  public PersonalVehicle(Object owner) {
    super(owner);
  }

  public void setGarageLocation(PolicyLocation v) { setFieldValue("GarageLocation", v); }

  public VehicleDriver[] getVehicleDrivers() { return array("VehicleDrivers", VehicleDriver.class); }

  public void addToVehicleDrivers(VehicleDriver e) { addToArray("VehicleDrivers", e, "Vehicle"); }
}

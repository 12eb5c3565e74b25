// Stand-in for the host's entity PersonalAutoLine.
package entity;

public class PersonalAutoLine extends PolicyLine {
  public PersonalAutoLine() {
  }

  public PersonalAutoLine(Object owner) {
    super(owner);
  }

  public PolicyDriverMVR[] getPolicyDriverMVRs() { return array("PolicyDriverMVRs", PolicyDriverMVR.class); }

  public void addToPolicyDriverMVRs(PolicyDriverMVR e) { addToArray("PolicyDriverMVRs", e, null); }

  public PersonalVehicle[] getVehicles() { return array("Vehicles", PersonalVehicle.class); }

  public void addToVehicles(PersonalVehicle e) { addToArray("Vehicles", e, "PALine"); }

  public PolicyDriver[] getPolicyDrivers() { return array("PolicyDrivers", PolicyDriver.class); }

  public void addToPolicyDrivers(PolicyDriver e) { addToArray("PolicyDrivers", e, "PALine"); }
}

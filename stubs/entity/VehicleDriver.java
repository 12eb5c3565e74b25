// Stand-in for the host's entity VehicleDriver.
package entity;

public class VehicleDriver extends KeyableBean {
  public VehicleDriver() {
  }

  public VehicleDriver(Object owner) {
    super(owner);
  }
}

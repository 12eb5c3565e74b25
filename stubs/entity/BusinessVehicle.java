// Stand-in for the host's entity BusinessVehicle.
package entity;

public class BusinessVehicle extends KeyableBean {
  public BusinessVehicle() {
  }

  public BusinessVehicle(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity WCAircraftSeat.
package entity;

public class WCAircraftSeat extends KeyableBean {
  public WCAircraftSeat() {
  }

  public WCAircraftSeat(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity CommercialDriver.
package entity;

public class CommercialDriver extends KeyableBean {
  public CommercialDriver() {
  }

  public CommercialDriver(Object owner) {
    super(owner);
  }
}

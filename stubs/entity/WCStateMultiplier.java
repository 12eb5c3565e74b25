// Stand-in for the host's entity WCStateMultiplier.
package entity;

public class WCStateMultiplier extends KeyableBean {
  public WCStateMultiplier() {
  }

  public WCStateMultiplier(Object owner) {
    super(owner);
  }
}

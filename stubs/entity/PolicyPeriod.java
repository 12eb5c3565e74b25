// Stand-in for the host's entity PolicyPeriod.
package entity;

public class PolicyPeriod extends KeyableBean {
  public PolicyPeriod() {
  }

  public PolicyPeriod(Object owner) {
    super(owner);
  }
}

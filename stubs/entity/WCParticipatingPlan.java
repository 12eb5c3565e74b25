// Stand-in for the host's entity WCParticipatingPlan.
package entity;

public class WCParticipatingPlan extends KeyableBean {
  public WCParticipatingPlan() {
  }

  public WCParticipatingPlan(Object owner) {
    super(owner);
  }
}

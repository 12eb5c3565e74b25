// Stand-in for the host's entity WCRetrospectiveRatingPlan.
package entity;

public class WCRetrospectiveRatingPlan extends KeyableBean {
  public WCRetrospectiveRatingPlan() {
  }

  public WCRetrospectiveRatingPlan(Object owner) {
    super(owner);
  }
}

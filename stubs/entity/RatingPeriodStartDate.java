// Stand-in for the host's entity RatingPeriodStartDate.
package entity;

public class RatingPeriodStartDate extends KeyableBean {
  public RatingPeriodStartDate() {
  }

  public RatingPeriodStartDate(Object owner) {
    super(owner);
  }
}

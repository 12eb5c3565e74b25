// Stand-in for the host's entity HOPDwellAddlInterest.
package entity;

public class HOPDwellAddlInterest extends AddlInterestDetail {
  public HOPDwellAddlInterest() {
  }

  public HOPDwellAddlInterest(Object owner) {
    super(owner);
  }
}

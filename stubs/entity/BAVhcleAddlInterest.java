// Stand-in for the host's entity BAVhcleAddlInterest.
package entity;

public class BAVhcleAddlInterest extends AddlInterestDetail {
  public BAVhcleAddlInterest() {
  }

  public BAVhcleAddlInterest(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity PAVhcleAddlInterest.
package entity;

public class PAVhcleAddlInterest extends AddlInterestDetail {
  public PAVhcleAddlInterest() {
  }

  public PAVhcleAddlInterest(Object owner) {
    super(owner);
  }
}

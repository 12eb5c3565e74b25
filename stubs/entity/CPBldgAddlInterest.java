// Stand-in for the host's entity CPBldgAddlInterest.
package entity;

public class CPBldgAddlInterest extends AddlInterestDetail {
  public CPBldgAddlInterest() {
  }

  public CPBldgAddlInterest(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity BOPBldgAddlInterest.
package entity;

public class BOPBldgAddlInterest extends AddlInterestDetail {
  public BOPBldgAddlInterest() {
  }

  public BOPBldgAddlInterest(Object owner) {
    super(owner);
  }
}

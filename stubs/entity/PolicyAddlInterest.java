// Stand-in for the host's entity PolicyAddlInterest.
package entity;

public class PolicyAddlInterest extends PolicyContactRole {
  public PolicyAddlInterest() {
  }

  public PolicyAddlInterest(Object owner) {
    super(owner);
  }
}

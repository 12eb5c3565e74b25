// Stand-in for the host's entity NonProportionalRIAgreement.
package entity;

public class NonProportionalRIAgreement extends RIAgreement {
  public NonProportionalRIAgreement() {
  }

  public NonProportionalRIAgreement(Object owner) {
    super(owner);
  }
}

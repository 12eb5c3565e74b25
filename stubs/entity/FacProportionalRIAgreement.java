// Stand-in for the host's entity FacProportionalRIAgreement.
package entity;

public class FacProportionalRIAgreement extends RIAgreement implements Facultative {
  public FacProportionalRIAgreement() {
  }

  public FacProportionalRIAgreement(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity FacExcessOfLossRIAgreement.
package entity;

public class FacExcessOfLossRIAgreement extends NonProportionalRIAgreement implements Facultative {
  public FacExcessOfLossRIAgreement() {
  }

  public FacExcessOfLossRIAgreement(Object owner) {
    super(owner);
  }
}

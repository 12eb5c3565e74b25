// Stand-in for the host's entity FacNetExcessOfLossRIAgreement.
package entity;

public class FacNetExcessOfLossRIAgreement extends NonProportionalRIAgreement implements Facultative {
  public FacNetExcessOfLossRIAgreement() {
  }

  public FacNetExcessOfLossRIAgreement(Object owner) {
    super(owner);
  }
}

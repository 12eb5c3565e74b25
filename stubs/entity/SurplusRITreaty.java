// Stand-in for the host's entity SurplusRITreaty.
package entity;

public class SurplusRITreaty extends RIAgreement {
  public SurplusRITreaty() {
  }

  public SurplusRITreaty(Object owner) {
    super(owner);
  }
}

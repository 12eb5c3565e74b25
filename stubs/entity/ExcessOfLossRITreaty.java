// Stand-in for the host's entity ExcessOfLossRITreaty.
package entity;

public class ExcessOfLossRITreaty extends NonProportionalRIAgreement {
  public ExcessOfLossRITreaty() {
  }

  public ExcessOfLossRITreaty(Object owner) {
    super(owner);
  }
}

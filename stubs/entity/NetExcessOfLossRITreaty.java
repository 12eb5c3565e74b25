// Stand-in for the host's entity NetExcessOfLossRITreaty.
package entity;

public class NetExcessOfLossRITreaty extends NonProportionalRIAgreement {
  public NetExcessOfLossRITreaty() {
  }

  public NetExcessOfLossRITreaty(Object owner) {
    super(owner);
  }
}

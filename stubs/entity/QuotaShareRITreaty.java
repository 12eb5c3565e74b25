// Stand-in for the host's entity QuotaShareRITreaty.
package entity;

public class QuotaShareRITreaty extends RIAgreement {
  public QuotaShareRITreaty() {
  }

  public QuotaShareRITreaty(Object owner) {
    super(owner);
  }
}

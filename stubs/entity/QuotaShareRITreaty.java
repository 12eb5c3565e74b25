// Stand-in for the host's entity QuotaShareRITreaty.
package entity;

public class QuotaShareRITreaty extends KeyableBean {
  public QuotaShareRITreaty() {
  }

  public QuotaShareRITreaty(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity WCLaborContactDetail.
package entity;

public class WCLaborContactDetail extends KeyableBean {
  public WCLaborContactDetail() {
  }

  public WCLaborContactDetail(Object owner) {
    super(owner);
  }
}

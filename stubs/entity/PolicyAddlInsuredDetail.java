// Stand-in for the host's entity PolicyAddlInsuredDetail.
package entity;

public class PolicyAddlInsuredDetail extends KeyableBean {
  public PolicyAddlInsuredDetail() {
  }

  public PolicyAddlInsuredDetail(Object owner) {
    super(owner);
  }
}

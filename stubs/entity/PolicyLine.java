// Stand-in for the host's entity PolicyLine.
package entity;

public class PolicyLine extends KeyableBean {
  public PolicyLine() {
  }

  public PolicyLine(Object owner) {
    super(owner);
  }

  public PolicyPeriod getBranch() { return (PolicyPeriod) getFieldValue("Branch"); }
}

// Stand-in for the host's entity PolicyContactRole.
package entity;

public class PolicyContactRole extends KeyableBean {
  public PolicyContactRole() {
  }

  public PolicyContactRole(Object owner) {
    super(owner);
  }

  public PolicyPeriod getBranch() { return (PolicyPeriod) getFieldValue("Branch"); }
}

// Stand-in for the host's entity PolicyPeriod.
package entity;

public class PolicyPeriod extends KeyableBean {
  public PolicyPeriod() {
  }

  public PolicyPeriod(Object owner) {
    super(owner);
  }

  public PolicyLocation getPrimaryLocation() { return (PolicyLocation) getFieldValue("PrimaryLocation"); }

  public PolicyLocation[] getPolicyLocations() { return array("PolicyLocations", PolicyLocation.class); }

  public void addToPolicyLocations(PolicyLocation e) { addToArray("PolicyLocations", e, "Branch"); }

  public PolicyLine[] getLines() { return array("Lines", PolicyLine.class); }

  public void addToLines(PolicyLine e) { addToArray("Lines", e, "Branch"); }

  public java.util.Date getPeriodStart() { return (java.util.Date) getFieldValue("PeriodStart"); }

  public boolean isLocked() { return Boolean.TRUE.equals(getFieldValue("Locked")); }

  public typekey.PolicyPeriodStatus getStatus() { return (typekey.PolicyPeriodStatus) getFieldValue("Status"); }

  public Policy getPolicy() { return (Policy) getFieldValue("Policy"); }

  public Job getJob() { return (Job) getFieldValue("Job"); }

  public PolicyPeriod getBasedOn() { return (PolicyPeriod) getFieldValue("BasedOn"); }

  /** A contingency on this period. */
  public Contingency createContingency() {
    Contingency contingency = new Contingency(this);
    contingency.setFieldValue("PolicyPeriod", this);
    return contingency;
  }

  public String getPolicyNumber() { return getPolicy() == null ? null : getPolicy().getPolicyNumber(); }
}

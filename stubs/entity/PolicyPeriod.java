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

  /** A period that names no end runs for a year. */
  public java.util.Date getPeriodEnd() { return getFieldValue("PeriodEnd") != null ? (java.util.Date) getFieldValue("PeriodEnd") : gw.lang.enhancements.CoreDateEnhancement.addYears(getPeriodStart(), 1); }

  public PolicyPriNamedInsured getPrimaryNamedInsured() { return (PolicyPriNamedInsured) getFieldValue("PrimaryNamedInsured"); }

  public Submission getSubmission() { return getJob() instanceof Submission ? (Submission) getJob() : null; }

  /** The date the job's changes take effect; a period that names none takes effect at its start. */
  public java.util.Date getEditEffectiveDate() { return getFieldValue("EditEffectiveDate") != null ? (java.util.Date) getFieldValue("EditEffectiveDate") : getPeriodStart(); }
}

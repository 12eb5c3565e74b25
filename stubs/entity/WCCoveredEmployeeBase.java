// Stand-in for the host's entity WCCoveredEmployeeBase.
package entity;

public class WCCoveredEmployeeBase extends KeyableBean {
  public WCCoveredEmployeeBase() {
  }

  public WCCoveredEmployeeBase(Object owner) {
    super(owner);
  }

  public WorkersCompLine getWorkersCompLine() { return (WorkersCompLine) getFieldValue("WorkersCompLine"); }

  public PolicyLocation getLocation() { return (PolicyLocation) getFieldValue("Location"); }

  public void setLocation(PolicyLocation v) { setFieldValue("Location", v); }

  public WCClassCode getClassCode() { return (WCClassCode) getFieldValue("ClassCode"); }

  public void setClassCode(WCClassCode v) { setFieldValue("ClassCode", v); }
}

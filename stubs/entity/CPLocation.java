// Stand-in for the host's entity CPLocation.
package entity;

public class CPLocation extends KeyableBean {
  public CPLocation() {
  }

  public CPLocation(Object owner) {
    super(owner);
  }

  public PolicyLocation getLocation() { return (PolicyLocation) getFieldValue("Location"); }

  public void setLocation(PolicyLocation v) { setFieldValue("Location", v); }

  public CommercialPropertyLine getCPLine() { return (CommercialPropertyLine) getFieldValue("CPLine"); }

  /**
   * Derived from the line here; the host entity stores the branch.
   */
  public PolicyPeriod getBranch() { return getCPLine() == null ? null : getCPLine().getBranch(); }

  public CPBuilding[] getBuildings() { return array("Buildings", CPBuilding.class); }

  public void addToBuildings(CPBuilding e) { addToArray("Buildings", e, "CPLocation"); }
}

// Stand-in for the host's entity WorkersCompLine.
package entity;

public class WorkersCompLine extends PolicyLine {
  public WorkersCompLine() {
  }

  public WorkersCompLine(Object owner) {
    super(owner);
  }

  public WCJurisdiction[] getJurisdictions() { return array("Jurisdictions", WCJurisdiction.class); }

  public void addToJurisdictions(WCJurisdiction e) { addToArray("Jurisdictions", e, "WCLine"); }

  public WCCoveredEmployee[] getWCCoveredEmployees() { return array("WCCoveredEmployees", WCCoveredEmployee.class); }

  public void addToWCCoveredEmployees(WCCoveredEmployee e) { addToArray("WCCoveredEmployees", e, "WorkersCompLine"); }

  public void addToWCFedCoveredEmployees(WCFedCoveredEmployee e) { addToArray("WCFedCoveredEmployees", e, "WorkersCompLine"); }
}

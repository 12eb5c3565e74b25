// Stand-in for the host's entity WCFedCoveredEmployee.
package entity;

public class WCFedCoveredEmployee extends WCCoveredEmployeeBase {
  public WCFedCoveredEmployee() {
  }

  public WCFedCoveredEmployee(Object owner) {
    super(owner);
  }
}

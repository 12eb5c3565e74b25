// Stand-in for the host's entity WCCoveredEmployee.
package entity;

public class WCCoveredEmployee extends WCCoveredEmployeeBase {
  public WCCoveredEmployee() {
  }

  public WCCoveredEmployee(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity PolicyLaborContractor.
package entity;

public class PolicyLaborContractor extends WCLaborContact {
  public PolicyLaborContractor() {
  }

  public PolicyLaborContractor(Object owner) {
    super(owner);
  }
}

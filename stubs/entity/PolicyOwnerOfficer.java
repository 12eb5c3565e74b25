// Stand-in for the host's entity PolicyOwnerOfficer.
package entity;

public class PolicyOwnerOfficer extends PolicyContactRole {
  public PolicyOwnerOfficer() {
  }

  public PolicyOwnerOfficer(Object owner) {
    super(owner);
  }
}

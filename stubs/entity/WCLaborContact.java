// Stand-in for the host's entity WCLaborContact.
package entity;

public class WCLaborContact extends PolicyContactRole {
  public WCLaborContact() {
  }

  public WCLaborContact(Object owner) {
    super(owner);
  }
}

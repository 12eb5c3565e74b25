// Stand-in for the host's entity AccountContactRole.
package entity;

public class AccountContactRole extends KeyableBean {
  public AccountContactRole() {
  }

  public AccountContactRole(Object owner) {
    super(owner);
  }

  public typekey.AccountContactRole getSubtype() { return (typekey.AccountContactRole) getFieldValue("Subtype"); }

  public AccountContact getAccountContact() { return (AccountContact) getFieldValue("AccountContact"); }
}

// Stand-in for the host's entity AccountContact.
package entity;

public class AccountContact extends KeyableBean {
  public AccountContact() {
  }

  public AccountContact(Object owner) {
    super(owner);
  }

  public Contact getContact() { return (Contact) getFieldValue("Contact"); }

  public Account getAccount() { return (Account) getFieldValue("Account"); }

  public AccountContactRole[] getRoles() { return array("Roles", AccountContactRole.class); }

  public void addToRoles(AccountContactRole e) { addToArray("Roles", e, "AccountContact"); }

  /** The role of that type that the contact holds on the account, or null. */
  public AccountContactRole getRole(typekey.AccountContactRole type) {
    for (AccountContactRole role : getRoles()) {
      if (role.getSubtype() == type) {
        return role;
      }
    }
    return null;
  }

  public String getDisplayName() { return getContact() == null ? null : getContact().getDisplayName(); }
}

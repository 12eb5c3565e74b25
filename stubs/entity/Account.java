// Stand-in for the host's entity Account.
package entity;

public class Account extends KeyableBean {
  public Account() {
  }

  public Account(Object owner) {
    super(owner);
  }

  /**
   * Only a getter in this stub; the real entity also has a setter for the account number.
   */
  public String getAccountNumber() { return (String) getFieldValue("AccountNumber"); }

  public AccountLocation[] getAccountLocations() { return array("AccountLocations", AccountLocation.class); }

  public void addToAccountLocations(AccountLocation e) { addToArray("AccountLocations", e, "Account"); }

  public Contact getAccountHolderContact() { return (Contact) getFieldValue("AccountHolderContact"); }

  public AccountLocation getPrimaryLocation() { return (AccountLocation) getFieldValue("PrimaryLocation"); }

  public AccountContact[] getAccountContacts() { return array("AccountContacts", AccountContact.class); }

  public void addToAccountContacts(AccountContact e) { addToArray("AccountContacts", e, "Account"); }

  /** The account's contacts that hold a role of that type. */
  public AccountContact[] getAccountContactsWithRole(typekey.AccountContactRole type) {
    return java.util.Arrays.stream(getAccountContacts()).filter(ac -> ac.getRole(type) != null).toArray(AccountContact[]::new);
  }
}

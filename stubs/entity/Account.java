// Stand-in for the host's entity Account.
package entity;

public class Account extends KeyableBean {
  public Account() {
  }

  public Account(Object owner) {
    super(owner);
  }

  public String getAccountNumber() { return (String) getFieldValue("AccountNumber"); }

  public AccountLocation[] getAccountLocations() { return array("AccountLocations", AccountLocation.class); }

  public void addToAccountLocations(AccountLocation e) { addToArray("AccountLocations", e, "Account"); }

  public Contact getAccountHolderContact() { return (Contact) getFieldValue("AccountHolderContact"); }
}

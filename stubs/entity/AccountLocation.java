// Stand-in for the host's entity AccountLocation.
package entity;

public class AccountLocation extends KeyableBean {
  public AccountLocation() {
  }

  public AccountLocation(Object owner) {
    super(owner);
  }

  public typekey.State getState() { return (typekey.State) getFieldValue("State"); }

  public Account getAccount() { return (Account) getFieldValue("Account"); }
}

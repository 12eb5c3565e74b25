// Stand-in for the host's entity AccountContact.
package entity;

public class AccountContact extends KeyableBean {
  public AccountContact() {
  }

  public AccountContact(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity UserContact.
package entity;

public class UserContact extends Person {
  public UserContact() {
  }

  public UserContact(Object owner) {
    super(owner);
  }
}

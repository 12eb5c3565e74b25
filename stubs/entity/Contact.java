// Stand-in for the host's entity Contact.
package entity;

public class Contact extends KeyableBean {
  public Contact() {
  }

  public Contact(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity Contact.
package entity;

public class Contact extends KeyableBean {
  public Contact() {
  }

  public Contact(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public String getAddressBookUID() { return (String) getFieldValue("AddressBookUID"); }
}

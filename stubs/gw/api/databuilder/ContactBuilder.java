// Stand-in for the host's ContactBuilder: the base of the contact builders.
package gw.api.databuilder;

import entity.Contact;

import gw.lang.reflect.IType;

public class ContactBuilder<T extends Contact, B extends ContactBuilder> extends DataBuilder<T, B> {
  public ContactBuilder(IType type) {
    super(type);
  }

  public B withAddressBookUID(String uid) {
    return set("AddressBookUID", uid);
  }

  public B withWorkPhone(String phone) {
    return set("WorkPhone", phone);
  }

  public B withEmailAddress1(String email) {
    return set("EmailAddress1", email);
  }
}

// Stand-in for the host's ContactBuilder: the base of the contact builders.
package gw.api.databuilder;

import entity.Contact;

import entity.OfficialID;

import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.IType;

import typekey.OfficialIDType;
import typekey.PrimaryPhoneType;

public class ContactBuilder<T extends Contact, B extends ContactBuilder> extends DataBuilder<T, B> {
  public ContactBuilder(IType type) {
    super(type);
  }

  public B withAddressBookUID(String uid) {
    return set("AddressBookUID", uid);
  }

  public B withTaxID(String taxID) {
    return set("TaxID", taxID);
  }

  /** Adds an official ID of that type to the contact. */
  public B withOfficialID(OfficialIDType type, String value) {
    return addPopulator((BeanPopulator<T>) contact -> {
      OfficialID id = new OfficialID(contact);
      id.setFieldValue("OfficialIDType", type);
      id.setFieldValue("OfficialIDValue", value);
      contact.addToArray("OfficialIDs", id, "Contact");
    });
  }

  /** The address builder given makes the contact's primary address. */
  public B withAddress(DataBuilder address) {
    return set("PrimaryAddress", address);
  }

  public B withWorkPhone(String phone) {
    return set("WorkPhone", phone);
  }

  public B withPrimaryPhone(PrimaryPhoneType type) {
    return set("PrimaryPhone", type);
  }

  public B withEmailAddress1(String email) {
    return set("EmailAddress1", email);
  }
}

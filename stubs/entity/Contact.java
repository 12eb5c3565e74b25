// Stand-in for the host's entity Contact.
package entity;

import typekey.AutoSync;
import typekey.PrimaryPhoneType;

public class Contact extends KeyableBean {
  public Contact() {
  }

  public Contact(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public void setName(String v) { setFieldValue("Name", v); }

  public Address getPrimaryAddress() { return link("PrimaryAddress", Address.class); }

  public void setPrimaryAddress(Address v) { setFieldValue("PrimaryAddress", v); }

  public void setAutoSync(AutoSync v) { setFieldValue("AutoSync", v); }

  public void setEmailAddress1(String v) { setFieldValue("EmailAddress1", v); }

  public void setWorkPhone(String v) { setFieldValue("WorkPhone", v); }

  public String getWorkPhone() { return (String) getFieldValue("WorkPhone"); }

  public void setFaxPhone(String v) { setFieldValue("FaxPhone", v); }

  public void setPrimaryPhone(PrimaryPhoneType v) { setFieldValue("PrimaryPhone", v); }

  public String getTaxID() { return (String) getFieldValue("TaxID"); }

  public void setTaxID(String v) { setFieldValue("TaxID", v); }

  public String getAddressBookUID() { return (String) getFieldValue("AddressBookUID"); }

  /**
   * Gives Name for every contact; the host builds a person's display name from first and last
   * names.
   */
  public String getDisplayName() { return getName(); }
}

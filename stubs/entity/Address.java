// Stand-in for the host's entity Address.
package entity;

import typekey.AddressType;
import typekey.Country;
import typekey.State;

public class Address extends KeyableBean {
  public Address() {
  }

  public Address(Object owner) {
    super(owner);
  }

  public void setAddressLine1(String v) { setFieldValue("AddressLine1", v); }

  public void setAddressLine1Kanji(String v) { setFieldValue("AddressLine1Kanji", v); }

  public void setAddressType(AddressType v) { setFieldValue("AddressType", v); }

  public void setCity(String v) { setFieldValue("City", v); }

  public void setCityKanji(String v) { setFieldValue("CityKanji", v); }

  public void setCountry(Country v) { setFieldValue("Country", v); }

  public void setDescription(String v) { setFieldValue("Description", v); }

  public void setPostalCode(String v) { setFieldValue("PostalCode", v); }

  public void setState(State v) { setFieldValue("State", v); }

  public String getAddressLine1() { return (String) getFieldValue("AddressLine1"); }

  public String getCity() { return (String) getFieldValue("City"); }

  public State getState() { return (State) getFieldValue("State"); }

  public String getPostalCode() { return (String) getFieldValue("PostalCode"); }
}

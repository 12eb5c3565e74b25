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

  public String getAddressLine1() { return (String) getFieldValue("AddressLine1"); }
  public void setAddressLine1(String v) { setFieldValue("AddressLine1", v); }
  public String getAddressLine2() { return (String) getFieldValue("AddressLine2"); }
  public void setAddressLine2(String v) { setFieldValue("AddressLine2", v); }
  public String getCity() { return (String) getFieldValue("City"); }
  public void setCity(String v) { setFieldValue("City", v); }
  public State getState() { return (State) getFieldValue("State"); }
  public void setState(State v) { setFieldValue("State", v); }
  public String getPostalCode() { return (String) getFieldValue("PostalCode"); }
  public void setPostalCode(String v) { setFieldValue("PostalCode", v); }
  public Country getCountry() { return (Country) getFieldValue("Country"); }
  public void setCountry(Country v) { setFieldValue("Country", v); }

  /**
   * This stub has only setters for these fields, while the real entity also has getters for them.
   */
  public void setAddressLine1Kanji(String v) { setFieldValue("AddressLine1Kanji", v); }

  public void setAddressType(AddressType v) { setFieldValue("AddressType", v); }


  public void setCityKanji(String v) { setFieldValue("CityKanji", v); }


  public void setDescription(String v) { setFieldValue("Description", v); }






}

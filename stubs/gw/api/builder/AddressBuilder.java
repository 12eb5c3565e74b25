// Stand-in for the host's AddressBuilder.
package gw.api.builder;

import entity.Address;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.AddressType;
import typekey.Country;
import typekey.State;

public class AddressBuilder extends DataBuilder<Address, AddressBuilder> {
  public AddressBuilder() {
    super(TypeSystem.get(Address.class));
  }

  public AddressBuilder asType(AddressType type) {
    return set("AddressType", type);
  }

  public AddressBuilder withAddressLine1(String v) {
    return set("AddressLine1", v);
  }

  public AddressBuilder withAddressLine1Kanji(String v) {
    return set("AddressLine1Kanji", v);
  }

  public AddressBuilder withCity(String v) {
    return set("City", v);
  }

  public AddressBuilder withCityKanji(String v) {
    return set("CityKanji", v);
  }

  public AddressBuilder withState(State v) {
    return set("State", v);
  }

  public AddressBuilder withPostalCode(String v) {
    return set("PostalCode", v);
  }

  public AddressBuilder withCountry(Country v) {
    return set("Country", v);
  }
}

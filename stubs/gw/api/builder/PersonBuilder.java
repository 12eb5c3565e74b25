// Stand-in for the host's PersonBuilder.
package gw.api.builder;

import entity.Person;

import gw.api.databuilder.ContactBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.Jurisdiction;
import typekey.NamePrefix;
import typekey.VendorType;

public class PersonBuilder extends ContactBuilder<Person, PersonBuilder> {
  public PersonBuilder() {
    super(TypeSystem.get(Person.class));
  }

  /** With defaults, the person is named after the number, which keeps the names apart. */
  public PersonBuilder(int number, boolean withDefaults) {
    this();
    if (withDefaults) {
      withFirstName("First" + number).withLastName("Last" + number);
    }
  }

  public PersonBuilder withFirstName(String v) {
    return set("FirstName", v);
  }

  public PersonBuilder withLastName(String v) {
    return set("LastName", v);
  }

  public PersonBuilder withFirstNameKanji(String v) {
    return set("FirstNameKanji", v);
  }

  public PersonBuilder withLastNameKanji(String v) {
    return set("LastNameKanji", v);
  }

  public PersonBuilder withLicenseNumber(String v) {
    return set("LicenseNumber", v);
  }

  public PersonBuilder withLicenseState(Jurisdiction v) {
    return set("LicenseState", v);
  }

  public PersonBuilder withPrefix(NamePrefix v) {
    return set("Prefix", v);
  }

  public PersonBuilder withVendorType(VendorType v) {
    return set("VendorType", v);
  }

  public PersonBuilder withHomePhone(String v) {
    return set("HomePhone", v);
  }

  public PersonBuilder withCellPhone(String v) {
    return set("CellPhone", v);
  }
}

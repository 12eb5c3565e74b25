// Stand-in for the host's PersonBuilder.
package gw.api.builder;

import entity.Person;

import gw.api.databuilder.ContactBuilder;
import gw.lang.reflect.TypeSystem;

public class PersonBuilder extends ContactBuilder<Person, PersonBuilder> {
  public PersonBuilder() {
    super(TypeSystem.get(Person.class));
  }

  public PersonBuilder withFirstName(String firstName) {
    return set("FirstName", firstName);
  }

  public PersonBuilder withLastName(String lastName) {
    return set("LastName", lastName);
  }
}

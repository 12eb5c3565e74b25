// Stand-in for the host's PersonBuilder.
package gw.api.builder;

import entity.Person;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class PersonBuilder extends DataBuilder<Person, PersonBuilder> {
  public PersonBuilder() {
    super(TypeSystem.get(Person.class));
  }
}

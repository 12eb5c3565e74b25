// Stand-in for the host's entity Person.
package entity;

public class Person extends Contact {
  public Person() {
  }

  public Person(Object owner) {
    super(owner);
  }
}

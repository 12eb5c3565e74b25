// Stand-in for the host's entity Person.
package entity;

public class Person extends Contact {
  public Person() {
  }

  public Person(Object owner) {
    super(owner);
  }

  public String getFirstName() { return (String) getFieldValue("FirstName"); }

  public void setFirstName(String v) { setFieldValue("FirstName", v); }

  public String getLastName() { return (String) getFieldValue("LastName"); }

  public void setLastName(String v) { setFieldValue("LastName", v); }

  public void setFirstNameKanji(String v) { setFieldValue("FirstNameKanji", v); }

  public void setLastNameKanji(String v) { setFieldValue("LastNameKanji", v); }

  public String getDisplayName() { return getFirstName() + " " + getLastName(); }
}

// Stand-in for the host's entity Company.
package entity;

public class Company extends Contact {
  public Company() {
  }

  public Company(Object owner) {
    super(owner);
  }

  public void setNameKanji(String v) { setFieldValue("NameKanji", v); }
}

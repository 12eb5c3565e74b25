// Stand-in for the host's entity Credential.
package entity;

public class Credential extends KeyableBean {
  public Credential() {
  }

  public Credential(Object owner) {
    super(owner);
  }

  public String getUserName() { return (String) getFieldValue("UserName"); }

  public void setUserName(String v) { setFieldValue("UserName", v); }

  public void setPassword(String v) { setFieldValue("Password", v); }
}

// Stand-in for the host's entity Role.
package entity;

public class Role extends KeyableBean {
  public Role() {
  }

  public Role(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public void setName(String v) { setFieldValue("Name", v); }
}

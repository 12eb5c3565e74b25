// Stand-in for the host's entity UserProducerCode.
package entity;

public class UserProducerCode extends KeyableBean {
  public UserProducerCode() {
  }

  public UserProducerCode(Object owner) {
    super(owner);
  }

  public Role getRole() { return (Role) getFieldValue("Role"); }

  public void setRole(Role v) { setFieldValue("Role", v); }

  public void setProducerCode(ProducerCode v) { setFieldValue("ProducerCode", v); }

  public void setUser(User v) { setFieldValue("User", v); }
}

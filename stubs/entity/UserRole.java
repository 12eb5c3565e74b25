// Stand-in for the host's entity UserRole.
package entity;

public class UserRole extends KeyableBean {
  public UserRole() {
  }

  public UserRole(Object owner) {
    super(owner);
  }

  public Role getRole() { return (Role) getFieldValue("Role"); }

  public void setRole(Role v) { setFieldValue("Role", v); }

  public void setUser(User v) { setFieldValue("User", v); }
}

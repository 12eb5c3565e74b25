// Stand-in for the host's entity GroupUser.
package entity;

public class GroupUser extends KeyableBean {
  public GroupUser() {
  }

  public GroupUser(Object owner) {
    super(owner);
  }

  public void setUser(User v) { setFieldValue("User", v); }

  public void setGroup(Group v) { setFieldValue("Group", v); }

  public User getUser() { return (User) getFieldValue("User"); }

  public Group getGroup() { return (Group) getFieldValue("Group"); }
}

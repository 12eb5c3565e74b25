// Stand-in for the host's entity AssignableQueue.
package entity;

public class AssignableQueue extends KeyableBean {
  public AssignableQueue() {
  }

  public AssignableQueue(Object owner) {
    super(owner);
  }

  public void setGroup(Group v) { setFieldValue("Group", v); }

  public void setName(String v) { setFieldValue("Name", v); }

  public void setSubGroupVisible(boolean v) { setFieldValue("SubGroupVisible", v); }

  public Group getGroup() { return (Group) getFieldValue("Group"); }
}

// Stand-in for the host's entity Group.
package entity;

public class Group extends KeyableBean {
  public Group() {
  }

  public Group(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public Organization getOrganization() { return (Organization) getFieldValue("Organization"); }

  public Group getParent() { return (Group) getFieldValue("Parent"); }
}

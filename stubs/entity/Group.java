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

  public String getBranchCode() { return (String) getFieldValue("BranchCode"); }

  public void setBranchCode(String v) { setFieldValue("BranchCode", v); }

  public void setNameKanji(String v) { setFieldValue("NameKanji", v); }

  public void setOrganization(Organization v) { setFieldValue("Organization", v); }

  public void setSecurityZone(SecurityZone v) { setFieldValue("SecurityZone", v); }

  public void setSupervisor(User v) { setFieldValue("Supervisor", v); }

  public User getSupervisor() { return (User) getFieldValue("Supervisor"); }

  public SecurityZone getSecurityZone() { return (SecurityZone) getFieldValue("SecurityZone"); }

  public void addToUsers(GroupUser e) { addToArray("Users", e, "Group"); }

  public GroupUser[] getUsers() { return array("Users", GroupUser.class); }

  public void setName(String v) { setFieldValue("Name", v); }
}

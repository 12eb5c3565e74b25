// Stand-in for the host's entity GroupRegion.
package entity;

public class GroupRegion extends KeyableBean {
  public GroupRegion() {
  }

  public GroupRegion(Object owner) {
    super(owner);
  }

  public void setGroup(Group v) { setFieldValue("Group", v); }

  public void setRegion(Region v) { setFieldValue("Region", v); }

  public Region getRegion() { return (Region) getFieldValue("Region"); }
}

// Stand-in for the host's entity BOPLocation.
package entity;

public class BOPLocation extends KeyableBean {
  public BOPLocation() {
  }

  public BOPLocation(Object owner) {
    super(owner);
  }

  public BusinessOwnersLine getBOPLine() { return (BusinessOwnersLine) getFieldValue("BOPLine"); }

  public BusinessOwnersLine getPolicyLine() { return getBOPLine(); }

  public PolicyLocation getLocation() { return (PolicyLocation) getFieldValue("Location"); }

  public void setLocation(PolicyLocation v) { setFieldValue("Location", v); }

  public BOPBuilding[] getBuildings() { return array("Buildings", BOPBuilding.class); }

  public void addToBuildings(BOPBuilding e) { addToArray("Buildings", e, "BOPLocation"); }
}

// Stand-in for the host's entity IMLocation.
package entity;

public class IMLocation extends KeyableBean {
  public IMLocation() {
  }

  public IMLocation(Object owner) {
    super(owner);
  }

  public InlandMarineLine getIMLine() { return (InlandMarineLine) getFieldValue("IMLine"); }

  public PolicyLocation getLocation() { return (PolicyLocation) getFieldValue("Location"); }

  public void setLocation(PolicyLocation v) { setFieldValue("Location", v); }

  public IMBuilding[] getBuildings() { return array("Buildings", IMBuilding.class); }

  public void addToBuildings(IMBuilding e) { addToArray("Buildings", e, "IMLocation"); }
}

// Stand-in for the host's entity PolicyLocation.
package entity;

public class PolicyLocation extends KeyableBean {
  public PolicyLocation() {
  }

  public PolicyLocation(Object owner) {
    super(owner);
  }

  public PolicyPeriod getBranch() { return (PolicyPeriod) getFieldValue("Branch"); }

  public AccountLocation getAccountLocation() { return (AccountLocation) getFieldValue("AccountLocation"); }

  public typekey.State getState() { return (typekey.State) getFieldValue("State"); }

  public Building[] getBuildings() { return array("Buildings", Building.class); }

  public void addToBuildings(Building e) { addToArray("Buildings", e, "PolicyLocation"); }
}

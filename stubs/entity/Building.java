// Stand-in for the host's entity Building.
package entity;

public class Building extends KeyableBean {
  public Building() {
  }

  public Building(Object owner) {
    super(owner);
  }

  public PolicyLocation getPolicyLocation() { return (PolicyLocation) getFieldValue("PolicyLocation"); }
}

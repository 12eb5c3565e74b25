// Stand-in for the host's entity HOPDwelling.
package entity;

public class HOPDwelling extends KeyableBean {
  public HOPDwelling() {
  }

  public HOPDwelling(Object owner) {
    super(owner);
  }

  public PolicyLocation getPolicyLocation() { return (PolicyLocation) getFieldValue("PolicyLocation"); }
}

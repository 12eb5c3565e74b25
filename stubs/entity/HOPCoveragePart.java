// Stand-in for the host's entity HOPCoveragePart.
package entity;

public class HOPCoveragePart extends KeyableBean {
  public HOPCoveragePart() {
  }

  public HOPCoveragePart(Object owner) {
    super(owner);
  }

  public HOPDwelling[] getHOPDwellings() { return array("HOPDwellings", HOPDwelling.class); }

  public void addToHOPDwellings(HOPDwelling e) { addToArray("HOPDwellings", e, "HOPCoveragePart"); }
}

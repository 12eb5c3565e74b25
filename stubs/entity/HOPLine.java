// Stand-in for the host's entity HOPLine.
package entity;

public class HOPLine extends PolicyLine {
  public HOPLine() {
  }

  public HOPLine(Object owner) {
    super(owner);
  }

  public HOPCoveragePart[] getHOPCoverageParts() { return array("HOPCoverageParts", HOPCoveragePart.class); }

  public void addToHOPCoverageParts(HOPCoveragePart e) { addToArray("HOPCoverageParts", e, "HOPLine"); }
}

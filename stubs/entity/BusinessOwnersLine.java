// Stand-in for the host's entity BusinessOwnersLine.
package entity;

public class BusinessOwnersLine extends PolicyLine {
  public BusinessOwnersLine() {
  }

  public BusinessOwnersLine(Object owner) {
    super(owner);
  }

  public BOPLocation[] getBOPLocations() { return array("BOPLocations", BOPLocation.class); }

  public void addToBOPLocations(BOPLocation e) { addToArray("BOPLocations", e, "BOPLine"); }
}

// Stand-in for the host's entity InlandMarineLine.
package entity;

public class InlandMarineLine extends PolicyLine {
  public InlandMarineLine() {
  }

  public InlandMarineLine(Object owner) {
    super(owner);
  }

  public IMLocation[] getIMLocations() { return array("IMLocations", IMLocation.class); }

  public void addToIMLocations(IMLocation e) { addToArray("IMLocations", e, "IMLine"); }

  public IMCoveragePart[] getIMCoverageParts() { return array("IMCoverageParts", IMCoveragePart.class); }

  public void addToIMCoverageParts(IMCoveragePart e) { addToArray("IMCoverageParts", e, "InlandMarineLine"); }
}

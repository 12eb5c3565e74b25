// Stand-in for the host's entity IMSignPart.
package entity;

public class IMSignPart extends IMCoveragePart {
  public IMSignPart() {
  }

  public IMSignPart(Object owner) {
    super(owner);
  }

  public IMSign[] getIMSigns() { return array("IMSigns", IMSign.class); }

  public void addToIMSigns(IMSign e) { addToArray("IMSigns", e, "IMSignPart"); }
}

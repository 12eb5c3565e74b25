// Stand-in for the host's entity IMCoveragePart.
package entity;

public class IMCoveragePart extends KeyableBean {
  public IMCoveragePart() {
  }

  public IMCoveragePart(Object owner) {
    super(owner);
  }

  public InlandMarineLine getInlandMarineLine() { return (InlandMarineLine) getFieldValue("InlandMarineLine"); }
}

// Stand-in for the host's product model line type BusinessAutoLine.
package productmodel;

public class BusinessAutoLine extends entity.BusinessAutoLine {
  public BusinessAutoLine() {
  }

  public BusinessAutoLine(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's product model line type WorkersCompLine.
package productmodel;

public class WorkersCompLine extends entity.WorkersCompLine {
  public WorkersCompLine() {
  }

  public WorkersCompLine(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's product model coverage type HOPCovF.
package productmodel;

public class HOPCovF extends entity.Coverage {
  public HOPCovF() {
  }

  public HOPCovF(Object owner) {
    super(owner);
  }
}

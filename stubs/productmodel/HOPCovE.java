// Stand-in for the host's product model coverage type HOPCovE.
package productmodel;

public class HOPCovE extends entity.Coverage {
  public HOPCovE() {
  }

  public HOPCovE(Object owner) {
    super(owner);
  }
}

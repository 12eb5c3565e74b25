// Stand-in for the host's product model coverage type WCWorkersCompCov.
package productmodel;

public class WCWorkersCompCov extends entity.Coverage {
  public WCWorkersCompCov() {
  }

  public WCWorkersCompCov(Object owner) {
    super(owner);
  }
}

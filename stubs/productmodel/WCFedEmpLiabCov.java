// Stand-in for the host's product model coverage type WCFedEmpLiabCov.
package productmodel;

public class WCFedEmpLiabCov extends entity.Coverage {
  public WCFedEmpLiabCov() {
  }

  public WCFedEmpLiabCov(Object owner) {
    super(owner);
  }
}

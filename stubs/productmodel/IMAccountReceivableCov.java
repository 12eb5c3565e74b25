// Stand-in for the host's product model coverage type IMAccountReceivableCov.
package productmodel;

public class IMAccountReceivableCov extends entity.Coverage {
  public IMAccountReceivableCov() {
  }

  public IMAccountReceivableCov(Object owner) {
    super(owner);
  }
}

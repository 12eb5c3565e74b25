// Stand-in for the host's entity IMAccountsRecCov.
package entity;

public class IMAccountsRecCov extends Coverage {
  public IMAccountsRecCov() {
  }

  public IMAccountsRecCov(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity IMAccountsRecPartCov.
package entity;

public class IMAccountsRecPartCov extends Coverage {
  public IMAccountsRecPartCov() {
  }

  public IMAccountsRecPartCov(Object owner) {
    super(owner);
  }
}

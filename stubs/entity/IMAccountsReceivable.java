// Stand-in for the host's entity IMAccountsReceivable.
package entity;

public class IMAccountsReceivable extends KeyableBean {
  public IMAccountsReceivable() {
  }

  public IMAccountsReceivable(Object owner) {
    super(owner);
  }
}

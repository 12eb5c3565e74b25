// Stand-in for the host's entity RewriteNewAccount.
package entity;

public class RewriteNewAccount extends Job {
  public RewriteNewAccount() {
  }

  public RewriteNewAccount(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity WCExcludedWorkplace.
package entity;

public class WCExcludedWorkplace extends KeyableBean {
  public WCExcludedWorkplace() {
  }

  public WCExcludedWorkplace(Object owner) {
    super(owner);
  }
}

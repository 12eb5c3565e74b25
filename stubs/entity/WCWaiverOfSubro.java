// Stand-in for the host's entity WCWaiverOfSubro.
package entity;

public class WCWaiverOfSubro extends KeyableBean {
  public WCWaiverOfSubro() {
  }

  public WCWaiverOfSubro(Object owner) {
    super(owner);
  }
}

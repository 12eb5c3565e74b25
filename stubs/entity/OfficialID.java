// Stand-in for the host's entity OfficialID.
package entity;

public class OfficialID extends KeyableBean {
  public OfficialID() {
  }

  public OfficialID(Object owner) {
    super(owner);
  }
}

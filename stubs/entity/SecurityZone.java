// Stand-in for the host's entity SecurityZone.
package entity;

public class SecurityZone extends KeyableBean {
  public SecurityZone() {
  }

  public SecurityZone(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }
}

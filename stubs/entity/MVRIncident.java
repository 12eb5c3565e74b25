// Stand-in for the host's entity MVRIncident.
package entity;

public class MVRIncident extends KeyableBean {
  public MVRIncident() {
  }

  public MVRIncident(Object owner) {
    super(owner);
  }
}

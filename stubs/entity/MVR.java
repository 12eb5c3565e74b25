// Stand-in for the host's entity MVR.
package entity;

public class MVR extends KeyableBean {
  public MVR() {
  }

  public MVR(Object owner) {
    super(owner);
  }

  public MVRIncident[] getIncidentEntities() { return array("IncidentEntities", MVRIncident.class); }

  public void addToIncidentEntities(MVRIncident e) { addToArray("IncidentEntities", e, "MVR"); }
}

// Stand-in for the host's entity CPBuilding.
package entity;

public class CPBuilding extends KeyableBean {
  public CPBuilding() {
  }

  public CPBuilding(Object owner) {
    super(owner);
  }

  public Building getBuilding() { return (Building) getFieldValue("Building"); }

  public void setBuilding(Building v) { setFieldValue("Building", v); }

  public CPLocation getCPLocation() { return (CPLocation) getFieldValue("CPLocation"); }

  public Coverage[] getCoverages() { return array("Coverages", Coverage.class); }

  public void addToCoverages(Coverage e) { addToArray("Coverages", e, null); }
}

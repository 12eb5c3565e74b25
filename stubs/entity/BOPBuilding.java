// Stand-in for the host's entity BOPBuilding.
package entity;

public class BOPBuilding extends KeyableBean {
  public BOPBuilding() {
  }

  public BOPBuilding(Object owner) {
    super(owner);
  }

  public Building getBuilding() { return (Building) getFieldValue("Building"); }

  public void setBuilding(Building v) { setFieldValue("Building", v); }

  public BOPLocation getBOPLocation() { return (BOPLocation) getFieldValue("BOPLocation"); }

  public Coverage[] getCoverages() { return array("Coverages", Coverage.class); }

  public void addToCoverages(Coverage e) { addToArray("Coverages", e, null); }
}

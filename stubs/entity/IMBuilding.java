// Stand-in for the host's entity IMBuilding.
package entity;

public class IMBuilding extends KeyableBean {
  public IMBuilding() {
  }

  public IMBuilding(Object owner) {
    super(owner);
  }

  public Building getBuilding() { return (Building) getFieldValue("Building"); }

  public void setBuilding(Building v) { setFieldValue("Building", v); }

  public IMLocation getIMLocation() { return (IMLocation) getFieldValue("IMLocation"); }
}

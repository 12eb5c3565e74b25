// Stand-in for the host's entity Region.
package entity;

public class Region extends KeyableBean {
  public Region() {
  }

  public Region(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public void addToRegionZones(RegionZone e) { addToArray("RegionZones", e, "Region"); }

  public RegionZone[] getRegionZones() { return array("RegionZones", RegionZone.class); }
}

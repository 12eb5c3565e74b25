// Stand-in for the host's entity RegionZone.
package entity;

import typekey.Country;
import typekey.ZoneType;

public class RegionZone extends KeyableBean {
  public RegionZone() {
  }

  public RegionZone(Object owner) {
    super(owner);
  }

  public void setCode(String v) { setFieldValue("Code", v); }

  public void setCountry(Country v) { setFieldValue("Country", v); }

  public void setZoneType(ZoneType v) { setFieldValue("ZoneType", v); }

  public String getCode() { return (String) getFieldValue("Code"); }
}

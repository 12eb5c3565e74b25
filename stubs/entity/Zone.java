// Stand-in for the host's entity Zone.
package entity;

import typekey.Country;
import typekey.ZoneType;

public class Zone extends KeyableBean {
  public Zone() {
  }

  public Zone(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }

  public void setCode(String v) { setFieldValue("Code", v); }

  public ZoneType getZoneType() { return (ZoneType) getFieldValue("ZoneType"); }

  public void setZoneType(ZoneType v) { setFieldValue("ZoneType", v); }

  public void setCountry(Country v) { setFieldValue("Country", v); }
}

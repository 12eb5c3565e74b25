// Stand-in for the host's typelist ZoneType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ZoneType extends TypeKeyBase {
  public static final ZoneType TC_COUNTY = new ZoneType("COUNTY");
  public static final ZoneType TC_STATE = new ZoneType("STATE");
  public static final ZoneType TC_ZIP = new ZoneType("ZIP");
  public static final ZoneType TC_CITY = new ZoneType("CITY");

  private ZoneType(String code) {
    super(code);
  }

  public static ZoneType get(String code) {
    return lookup(ZoneType.class, code);
  }

  public static ZoneType getTypeKey(String code) {
    return get(code);
  }

  public static List<ZoneType> getTypeKeys() {
    return all(ZoneType.class);
  }
}

// Stand-in for the host's typelist HazardType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class HazardType extends TypeKeyBase {
  public static final HazardType TC_PROPERTY = new HazardType("PROPERTY");

  private HazardType(String code) {
    super(code);
  }

  public static HazardType get(String code) {
    return lookup(HazardType.class, code);
  }

  public static HazardType getTypeKey(String code) {
    return get(code);
  }

  public static List<HazardType> getTypeKeys() {
    return all(HazardType.class);
  }
}

// Stand-in for the host's typelist WiringType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class WiringType extends TypeKeyBase {
  public static final WiringType TC_COPPER = new WiringType("COPPER");

  private WiringType(String code) {
    super(code);
  }

  public static WiringType get(String code) {
    return lookup(WiringType.class, code);
  }

  public static WiringType getTypeKey(String code) {
    return get(code);
  }

  public static List<WiringType> getTypeKeys() {
    return all(WiringType.class);
  }
}

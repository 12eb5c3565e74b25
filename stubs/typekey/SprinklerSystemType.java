// Stand-in for the host's typelist SprinklerSystemType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class SprinklerSystemType extends TypeKeyBase {
  public static final SprinklerSystemType TC_FULL = new SprinklerSystemType("FULL");

  private SprinklerSystemType(String code) {
    super(code);
  }

  public static SprinklerSystemType get(String code) {
    return lookup(SprinklerSystemType.class, code);
  }

  public static SprinklerSystemType getTypeKey(String code) {
    return get(code);
  }

  public static List<SprinklerSystemType> getTypeKeys() {
    return all(SprinklerSystemType.class);
  }
}

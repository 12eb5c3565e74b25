// Stand-in for the host's typelist FleetType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class FleetType extends TypeKeyBase {
  public static final FleetType TC_FLEET = new FleetType("FLEET");
  public static final FleetType TC_NONFLEET = new FleetType("NONFLEET");

  private FleetType(String code) {
    super(code);
  }

  public static FleetType get(String code) {
    return lookup(FleetType.class, code);
  }

  public static FleetType getTypeKey(String code) {
    return get(code);
  }

  public static List<FleetType> getTypeKeys() {
    return all(FleetType.class);
  }
}

// Stand-in for the host's typelist VehicleType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class VehicleType extends TypeKeyBase {
  public static final VehicleType TC_AUTO = new VehicleType("AUTO");
  public static final VehicleType TC_OTHER = new VehicleType("OTHER");
  public static final VehicleType TC_PP = new VehicleType("PP");

  private VehicleType(String code) {
    super(code);
  }

  public static VehicleType get(String code) {
    return lookup(VehicleType.class, code);
  }

  public static VehicleType getTypeKey(String code) {
    return get(code);
  }

  public static List<VehicleType> getTypeKeys() {
    return all(VehicleType.class);
  }
}

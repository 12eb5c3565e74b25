// Stand-in for the host's typelist ReceptacleType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ReceptacleType extends TypeKeyBase {
  public static final ReceptacleType TC_ULCLASSA = new ReceptacleType("ULCLASSA");

  private ReceptacleType(String code) {
    super(code);
  }

  public static ReceptacleType get(String code) {
    return lookup(ReceptacleType.class, code);
  }

  public static ReceptacleType getTypeKey(String code) {
    return get(code);
  }

  public static List<ReceptacleType> getTypeKeys() {
    return all(ReceptacleType.class);
  }
}

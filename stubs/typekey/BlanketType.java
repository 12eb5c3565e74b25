// Stand-in for the host's typelist BlanketType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BlanketType extends TypeKeyBase {


  private BlanketType(String code) {
    super(code);
  }

  public static BlanketType get(String code) {
    return lookup(BlanketType.class, code);
  }

  public static BlanketType getTypeKey(String code) {
    return get(code);
  }

  public static List<BlanketType> getTypeKeys() {
    return all(BlanketType.class);
  }
}

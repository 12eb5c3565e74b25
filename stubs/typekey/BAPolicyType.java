// Stand-in for the host's typelist BAPolicyType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BAPolicyType extends TypeKeyBase {
  public static final BAPolicyType TC_BA = new BAPolicyType("BA");

  private BAPolicyType(String code) {
    super(code);
  }

  public static BAPolicyType get(String code) {
    return lookup(BAPolicyType.class, code);
  }

  public static BAPolicyType getTypeKey(String code) {
    return get(code);
  }

  public static List<BAPolicyType> getTypeKeys() {
    return all(BAPolicyType.class);
  }
}

// Stand-in for the host's typelist BlanketGroupType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BlanketGroupType extends TypeKeyBase {


  private BlanketGroupType(String code) {
    super(code);
  }

  public static BlanketGroupType get(String code) {
    return lookup(BlanketGroupType.class, code);
  }

  public static BlanketGroupType getTypeKey(String code) {
    return get(code);
  }

  public static List<BlanketGroupType> getTypeKeys() {
    return all(BlanketGroupType.class);
  }
}

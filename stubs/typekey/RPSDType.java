// Stand-in for the host's typelist RPSDType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RPSDType extends TypeKeyBase {


  private RPSDType(String code) {
    super(code);
  }

  public static RPSDType get(String code) {
    return lookup(RPSDType.class, code);
  }

  public static RPSDType getTypeKey(String code) {
    return get(code);
  }

  public static List<RPSDType> getTypeKeys() {
    return all(RPSDType.class);
  }
}

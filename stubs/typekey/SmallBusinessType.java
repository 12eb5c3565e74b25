// Stand-in for the host's typelist SmallBusinessType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class SmallBusinessType extends TypeKeyBase {
  public static final SmallBusinessType TC_APARTMENT = new SmallBusinessType("APARTMENT");

  private SmallBusinessType(String code) {
    super(code);
  }

  public static SmallBusinessType get(String code) {
    return lookup(SmallBusinessType.class, code);
  }

  public static SmallBusinessType getTypeKey(String code) {
    return get(code);
  }

  public static List<SmallBusinessType> getTypeKeys() {
    return all(SmallBusinessType.class);
  }
}

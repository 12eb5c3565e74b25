// Stand-in for the host's typelist BodyType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BodyType extends TypeKeyBase {
  public static final BodyType TC_MOTORCYCLE = new BodyType("MOTORCYCLE");

  private BodyType(String code) {
    super(code);
  }

  public static BodyType get(String code) {
    return lookup(BodyType.class, code);
  }

  public static BodyType getTypeKey(String code) {
    return get(code);
  }

  public static List<BodyType> getTypeKeys() {
    return all(BodyType.class);
  }
}

// Stand-in for the host's typelist GNPSubtotalType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class GNPSubtotalType extends TypeKeyBase {
  public static final GNPSubtotalType TC_NETOFPROPORTIONAL = new GNPSubtotalType("NETOFPROPORTIONAL");
  public static final GNPSubtotalType TC_GROSSPREMIUM = new GNPSubtotalType("GROSSPREMIUM");

  private GNPSubtotalType(String code) {
    super(code);
  }

  public static GNPSubtotalType get(String code) {
    return lookup(GNPSubtotalType.class, code);
  }

  public static GNPSubtotalType getTypeKey(String code) {
    return get(code);
  }

  public static List<GNPSubtotalType> getTypeKeys() {
    return all(GNPSubtotalType.class);
  }
}

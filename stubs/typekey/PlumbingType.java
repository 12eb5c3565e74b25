// Stand-in for the host's typelist PlumbingType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class PlumbingType extends TypeKeyBase {
  public static final PlumbingType TC_COPPER = new PlumbingType("COPPER");

  private PlumbingType(String code) {
    super(code);
  }

  public static PlumbingType get(String code) {
    return lookup(PlumbingType.class, code);
  }

  public static PlumbingType getTypeKey(String code) {
    return get(code);
  }

  public static List<PlumbingType> getTypeKeys() {
    return all(PlumbingType.class);
  }
}

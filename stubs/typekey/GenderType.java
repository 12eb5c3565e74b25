// Stand-in for the host's typelist GenderType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

/**
 * Only TC_M is declared here, while the host typelist also defines a female code.
 */
public class GenderType extends TypeKeyBase {
  public static final GenderType TC_M = new GenderType("M");

  private GenderType(String code) {
    super(code);
  }

  public static GenderType get(String code) {
    return lookup(GenderType.class, code);
  }

  public static GenderType getTypeKey(String code) {
    return get(code);
  }

  public static List<GenderType> getTypeKeys() {
    return all(GenderType.class);
  }
}

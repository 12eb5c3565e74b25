// Stand-in for the host's typelist RoundingScaleType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RoundingScaleType extends TypeKeyBase {
  public static final RoundingScaleType TC_0 = new RoundingScaleType("0");
  public static final RoundingScaleType TC_2 = new RoundingScaleType("2");
  public static final RoundingScaleType TC_3 = new RoundingScaleType("3");
  public static final RoundingScaleType TC_MINUS1 = new RoundingScaleType("MINUS1");

  private RoundingScaleType(String code) {
    super(code);
  }

  public static RoundingScaleType get(String code) {
    return lookup(RoundingScaleType.class, code);
  }

  public static RoundingScaleType getTypeKey(String code) {
    return get(code);
  }

  public static List<RoundingScaleType> getTypeKeys() {
    return all(RoundingScaleType.class);
  }
}

// Stand-in for the host's typelist PercentDuplicated.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class PercentDuplicated extends TypeKeyBase {
  public static final PercentDuplicated TC_51PLUS = new PercentDuplicated("51PLUS");

  private PercentDuplicated(String code) {
    super(code);
  }

  public static PercentDuplicated get(String code) {
    return lookup(PercentDuplicated.class, code);
  }

  public static PercentDuplicated getTypeKey(String code) {
    return get(code);
  }

  public static List<PercentDuplicated> getTypeKeys() {
    return all(PercentDuplicated.class);
  }
}

// Stand-in for the host's typelist PayableBasisType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class PayableBasisType extends TypeKeyBase {
  public static final PayableBasisType TC_ASEARNED = new PayableBasisType("ASEARNED");
  public static final PayableBasisType TC_ASWRITTEN = new PayableBasisType("ASWRITTEN");

  private PayableBasisType(String code) {
    super(code);
  }

  public static PayableBasisType get(String code) {
    return lookup(PayableBasisType.class, code);
  }

  public static PayableBasisType getTypeKey(String code) {
    return get(code);
  }

  public static List<PayableBasisType> getTypeKeys() {
    return all(PayableBasisType.class);
  }
}

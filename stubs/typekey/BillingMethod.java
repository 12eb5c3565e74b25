// Stand-in for the host's typelist BillingMethod.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BillingMethod extends TypeKeyBase {
  public static final BillingMethod TC_DIRECTBILL = new BillingMethod("DIRECTBILL");

  private BillingMethod(String code) {
    super(code);
  }

  public static BillingMethod get(String code) {
    return lookup(BillingMethod.class, code);
  }

  public static BillingMethod getTypeKey(String code) {
    return get(code);
  }

  public static List<BillingMethod> getTypeKeys() {
    return all(BillingMethod.class);
  }
}

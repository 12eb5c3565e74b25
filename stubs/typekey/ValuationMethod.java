// Stand-in for the host's typelist ValuationMethod.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ValuationMethod extends TypeKeyBase {
  public static final ValuationMethod TC_REPLCOST = new ValuationMethod("REPLCOST");

  private ValuationMethod(String code) {
    super(code);
  }

  public static ValuationMethod get(String code) {
    return lookup(ValuationMethod.class, code);
  }

  public static ValuationMethod getTypeKey(String code) {
    return get(code);
  }

  public static List<ValuationMethod> getTypeKeys() {
    return all(ValuationMethod.class);
  }
}

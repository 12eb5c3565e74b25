// Stand-in for the host's typelist TaxStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class TaxStatus extends TypeKeyBase {


  private TaxStatus(String code) {
    super(code);
  }

  public static TaxStatus get(String code) {
    return lookup(TaxStatus.class, code);
  }

  public static TaxStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<TaxStatus> getTypeKeys() {
    return all(TaxStatus.class);
  }
}

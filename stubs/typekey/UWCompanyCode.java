// Stand-in for the host's typelist UWCompanyCode.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class UWCompanyCode extends TypeKeyBase {
  private UWCompanyCode(String code) {
    super(code);
  }

  public static UWCompanyCode get(String code) {
    return lookup(UWCompanyCode.class, code);
  }

  public static UWCompanyCode getTypeKey(String code) {
    return get(code);
  }

  public static List<UWCompanyCode> getTypeKeys() {
    return all(UWCompanyCode.class);
  }
}

// Stand-in for the host's typelist SpecialCov.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class SpecialCov extends TypeKeyBase {


  private SpecialCov(String code) {
    super(code);
  }

  public static SpecialCov get(String code) {
    return lookup(SpecialCov.class, code);
  }

  public static SpecialCov getTypeKey(String code) {
    return get(code);
  }

  public static List<SpecialCov> getTypeKeys() {
    return all(SpecialCov.class);
  }
}

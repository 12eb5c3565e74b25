// Stand-in for the host's typelist CoveragePartType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class CoveragePartType extends TypeKeyBase {
  public static final CoveragePartType TC_HOPDWELLING = new CoveragePartType("HOPDWELLING");

  private CoveragePartType(String code) {
    super(code);
  }

  public static CoveragePartType get(String code) {
    return lookup(CoveragePartType.class, code);
  }

  public static CoveragePartType getTypeKey(String code) {
    return get(code);
  }

  public static List<CoveragePartType> getTypeKeys() {
    return all(CoveragePartType.class);
  }
}

// Stand-in for the host's typelist RateBookExportType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RateBookExportType extends TypeKeyBase {
  private RateBookExportType(String code) {
    super(code);
  }

  public static RateBookExportType get(String code) {
    return lookup(RateBookExportType.class, code);
  }

  public static RateBookExportType getTypeKey(String code) {
    return get(code);
  }

  public static List<RateBookExportType> getTypeKeys() {
    return all(RateBookExportType.class);
  }
}

// Stand-in for the host's typelist WaiverOfSubrogationType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class WaiverOfSubrogationType extends TypeKeyBase {
  public static final WaiverOfSubrogationType TC_BLANKET = new WaiverOfSubrogationType("BLANKET");

  private WaiverOfSubrogationType(String code) {
    super(code);
  }

  public static WaiverOfSubrogationType get(String code) {
    return lookup(WaiverOfSubrogationType.class, code);
  }

  public static WaiverOfSubrogationType getTypeKey(String code) {
    return get(code);
  }

  public static List<WaiverOfSubrogationType> getTypeKeys() {
    return all(WaiverOfSubrogationType.class);
  }
}

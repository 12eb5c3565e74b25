// Stand-in for the host's typelist MVRStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class MVRStatus extends TypeKeyBase {
  public static final MVRStatus TC_ORDERED = new MVRStatus("ORDERED");
  public static final MVRStatus TC_RECEIVED = new MVRStatus("RECEIVED");

  private MVRStatus(String code) {
    super(code);
  }

  public static MVRStatus get(String code) {
    return lookup(MVRStatus.class, code);
  }

  public static MVRStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<MVRStatus> getTypeKeys() {
    return all(MVRStatus.class);
  }
}

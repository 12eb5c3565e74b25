// Stand-in for the host's typelist TriggeringPointKey.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class TriggeringPointKey extends TypeKeyBase {
  public static final TriggeringPointKey TC_PREQUOTE = new TriggeringPointKey("PREQUOTE");

  private TriggeringPointKey(String code) {
    super(code);
  }

  public static TriggeringPointKey get(String code) {
    return lookup(TriggeringPointKey.class, code);
  }

  public static TriggeringPointKey getTypeKey(String code) {
    return get(code);
  }

  public static List<TriggeringPointKey> getTypeKeys() {
    return all(TriggeringPointKey.class);
  }
}

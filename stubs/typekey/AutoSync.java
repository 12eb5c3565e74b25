// Stand-in for the host's typelist AutoSync.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AutoSync extends TypeKeyBase {
  public static final AutoSync TC_SUSPENDED = new AutoSync("SUSPENDED");

  private AutoSync(String code) {
    super(code);
  }

  public static AutoSync get(String code) {
    return lookup(AutoSync.class, code);
  }

  public static AutoSync getTypeKey(String code) {
    return get(code);
  }

  public static List<AutoSync> getTypeKeys() {
    return all(AutoSync.class);
  }
}

// Stand-in for the host's typelist NamePrefix.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class NamePrefix extends TypeKeyBase {
  public static final NamePrefix TC_DR = new NamePrefix("DR");
  public static final NamePrefix TC_MR = new NamePrefix("MR");
  public static final NamePrefix TC_MRS = new NamePrefix("MRS");
  public static final NamePrefix TC_MS = new NamePrefix("MS");

  private NamePrefix(String code) {
    super(code);
  }

  public static NamePrefix get(String code) {
    return lookup(NamePrefix.class, code);
  }

  public static NamePrefix getTypeKey(String code) {
    return get(code);
  }

  public static List<NamePrefix> getTypeKeys() {
    return all(NamePrefix.class);
  }
}

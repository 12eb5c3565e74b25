// Stand-in for the host's typelist Inclusion.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class Inclusion extends TypeKeyBase {
  public static final Inclusion TC_INCL = new Inclusion("INCL");
  public static final Inclusion TC_EXCL = new Inclusion("EXCL");

  private Inclusion(String code) {
    super(code);
  }

  public static Inclusion get(String code) {
    return lookup(Inclusion.class, code);
  }

  public static Inclusion getTypeKey(String code) {
    return get(code);
  }

  public static List<Inclusion> getTypeKeys() {
    return all(Inclusion.class);
  }
}

// Stand-in for the host's typelist Jurisdiction.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class Jurisdiction extends TypeKeyBase {
  public static final Jurisdiction TC_FL = new Jurisdiction("FL");
  public static final Jurisdiction TC_NY = new Jurisdiction("NY");

  private Jurisdiction(String code) {
    super(code);
  }

  public static Jurisdiction get(String code) {
    return lookup(Jurisdiction.class, code);
  }

  public static Jurisdiction getTypeKey(String code) {
    return get(code);
  }

  public static List<Jurisdiction> getTypeKeys() {
    return all(Jurisdiction.class);
  }
}

// Stand-in for the host's typelist DriverExperience.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class DriverExperience extends TypeKeyBase {
  public static final DriverExperience TC_LESSTHAN6MO = new DriverExperience("LESSTHAN6MO");

  private DriverExperience(String code) {
    super(code);
  }

  public static DriverExperience get(String code) {
    return lookup(DriverExperience.class, code);
  }

  public static DriverExperience getTypeKey(String code) {
    return get(code);
  }

  public static List<DriverExperience> getTypeKeys() {
    return all(DriverExperience.class);
  }
}

// Stand-in for the host's typelist Country.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class Country extends TypeKeyBase {
  public static final Country TC_US = new Country("US");

  private Country(String code) {
    super(code);
  }

  public static Country get(String code) {
    return lookup(Country.class, code);
  }

  public static Country getTypeKey(String code) {
    return get(code);
  }

  public static List<Country> getTypeKeys() {
    return all(Country.class);
  }
}

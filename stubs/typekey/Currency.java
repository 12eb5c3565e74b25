// Stand-in for the host's typelist Currency.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class Currency extends TypeKeyBase {
  public static final Currency TC_USD = new Currency("USD");

  private Currency(String code) {
    super(code);
  }

  public static Currency get(String code) {
    return lookup(Currency.class, code);
  }

  public static Currency getTypeKey(String code) {
    return get(code);
  }

  public static List<Currency> getTypeKeys() {
    return all(Currency.class);
  }
}

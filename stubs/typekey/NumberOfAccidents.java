// Stand-in for the host's typelist NumberOfAccidents.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class NumberOfAccidents extends TypeKeyBase {
  public static final NumberOfAccidents TC_0 = new NumberOfAccidents("0");

  private NumberOfAccidents(String code) {
    super(code);
  }

  public static NumberOfAccidents get(String code) {
    return lookup(NumberOfAccidents.class, code);
  }

  public static NumberOfAccidents getTypeKey(String code) {
    return get(code);
  }

  public static List<NumberOfAccidents> getTypeKeys() {
    return all(NumberOfAccidents.class);
  }
}

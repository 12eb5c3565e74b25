// Stand-in for the host's typelist ValueComparator.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ValueComparator extends TypeKeyBase {

  private ValueComparator(String code) {
    super(code);
  }

  public static ValueComparator get(String code) {
    return lookup(ValueComparator.class, code);
  }

  public static ValueComparator getTypeKey(String code) {
    return get(code);
  }

  public static List<ValueComparator> getTypeKeys() {
    return all(ValueComparator.class);
  }
}

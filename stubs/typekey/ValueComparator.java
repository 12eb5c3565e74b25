// Stand-in for the host's typelist ValueComparator.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ValueComparator extends TypeKeyBase {
  public static final ValueComparator TC_MONETARY_GE = new ValueComparator("MONETARY_GE");
  public static final ValueComparator TC_MONETARY_LE = new ValueComparator("MONETARY_LE");
  public static final ValueComparator TC_NONE = new ValueComparator("NONE");
  public static final ValueComparator TC_NUMERIC_GE = new ValueComparator("NUMERIC_GE");
  public static final ValueComparator TC_NUMERIC_LE = new ValueComparator("NUMERIC_LE");
  public static final ValueComparator TC_STATE_SET = new ValueComparator("STATE_SET");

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

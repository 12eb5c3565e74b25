// Stand-in for the host's typelist ValueFormatterType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ValueFormatterType extends TypeKeyBase {
  public static final ValueFormatterType TC_INTEGER = new ValueFormatterType("INTEGER");
  public static final ValueFormatterType TC_MONETARYAMOUNT = new ValueFormatterType("MONETARYAMOUNT");
  public static final ValueFormatterType TC_NUMBER = new ValueFormatterType("NUMBER");
  public static final ValueFormatterType TC_STATESET = new ValueFormatterType("STATESET");
  public static final ValueFormatterType TC_UNFORMATTED = new ValueFormatterType("UNFORMATTED");

  private ValueFormatterType(String code) {
    super(code);
  }

  public static ValueFormatterType get(String code) {
    return lookup(ValueFormatterType.class, code);
  }

  public static ValueFormatterType getTypeKey(String code) {
    return get(code);
  }

  public static List<ValueFormatterType> getTypeKeys() {
    return all(ValueFormatterType.class);
  }
}

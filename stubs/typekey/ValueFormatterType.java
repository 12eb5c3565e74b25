// Stand-in for the host's typelist ValueFormatterType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ValueFormatterType extends TypeKeyBase {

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

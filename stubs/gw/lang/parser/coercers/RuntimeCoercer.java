// Stand-in for the host language runtime: the coercer of "as" casts at run time.
package gw.lang.parser.coercers;

import gw.lang.reflect.IType;

public class RuntimeCoercer {
  private static final RuntimeCoercer INSTANCE = new RuntimeCoercer();

  public static RuntimeCoercer instance() {
    return INSTANCE;
  }

  /** The value when it is of the type; there are no conversions between unrelated types. */
  public Object coerceValue(IType type, Object value) {
    if (value != null && !type.getBackingClass().isInstance(value)) {
      throw new ClassCastException(value.getClass().getName() + " cannot be coerced to " + type.getName());
    }
    return value;
  }
}

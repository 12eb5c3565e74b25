// Stand-in for the host language runtime: the coercion of a checked cast at run time.
package gw.lang.parser.coercers;

import gw.lang.parser.ICoercer;
import gw.lang.reflect.IType;

public class RuntimeCoercer implements ICoercer {
  private static final RuntimeCoercer INSTANCE = new RuntimeCoercer();

  public static RuntimeCoercer instance() {
    return INSTANCE;
  }

  /** A value of that type passes; any other fails as a cast does. */
  public Object coerceValue(IType typeToCoerceTo, Object value) {
    return typeToCoerceTo.getBackingClass().cast(value);
  }
}

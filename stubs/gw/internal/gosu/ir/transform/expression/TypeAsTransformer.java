// Stand-in for the host language runtime: the "as" cast of compiled code.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.parser.ICoercer;
import gw.lang.reflect.IType;

public class TypeAsTransformer {
  /** Null and values of that type pass unchanged; others go through the coercer. */
  public static Object coerceValue(Object value, IType type, ICoercer coercer) {
    if (value == null || type.getBackingClass().isInstance(value)) {
      return value;
    }
    return coercer.coerceValue(type, value);
  }
}

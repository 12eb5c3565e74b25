// Stand-in for the host language runtime: the "as" coercion of compiled code.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.parser.ICoercer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;

public class TypeAsTransformer {
  /** The value itself when it is null or of the type; anything else cannot be coerced. */
  public static Object coerceValue(Object value, IType type, Object coercer) {
    if (value == null || type == null || type.getBackingClass().isInstance(value)) {
      return value;
    }
    throw new ClassCastException(value.getClass().getName() + " cannot be coerced to " + type.getName());
  }

  /** Null and values of that type pass unchanged; others go through the coercer. */
  public static Object coerceValue(Object value, IType type, ICoercer coercer) {
    if (value == null || type.getBackingClass().isInstance(value)) {
      return value;
    }
    return coercer.coerceValue(type, value);
  }

  public static Object coerceValue(Object value, IType type, RuntimeCoercer coercer) {
    return coercer.coerceValue(type, value);
  }
}

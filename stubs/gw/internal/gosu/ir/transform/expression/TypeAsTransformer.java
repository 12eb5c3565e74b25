// Stand-in for the host language runtime: the "as" coercion of compiled code.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;

public class TypeAsTransformer {
  /**
   * The run-time coercer converts the value; with another coercer the value must be null or
   * already of the type.
   */
  public static Object coerceValue(Object value, IType type, Object coercer) {
    if (coercer instanceof RuntimeCoercer) {
      return ((RuntimeCoercer) coercer).coerceValue(type, value);
    }
    if (value == null || type == null || type.getBackingClass().isInstance(value)) {
      return value;
    }
    throw new ClassCastException(value.getClass().getName() + " cannot be coerced to " + type.getName());
  }
}

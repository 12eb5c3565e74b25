// Stand-in for the host language runtime: the "as" cast of compiled code.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;

public class TypeAsTransformer {
  public static Object coerceValue(Object value, IType type, RuntimeCoercer coercer) {
    return coercer.coerceValue(type, value);
  }
}

// Stand-in for the host language runtime: converts a value to a type.
package gw.lang.parser;

import gw.lang.reflect.IType;

public interface ICoercer {
  Object coerceValue(IType typeToCoerceTo, Object value);
}

// Stand-in for the host language runtime: the coercion of a cast to a type variable.
package gw.lang.parser.coercers;

import gw.lang.parser.ICoercer;
import gw.lang.reflect.IType;

public class TypeVariableCoercer implements ICoercer {
  private static final TypeVariableCoercer INSTANCE = new TypeVariableCoercer();

  public static TypeVariableCoercer instance() {
    return INSTANCE;
  }

  /** The variable's bound type is checked as a cast is. */
  public Object coerceValue(IType typeToCoerceTo, Object value) {
    return typeToCoerceTo.getBackingClass().cast(value);
  }
}

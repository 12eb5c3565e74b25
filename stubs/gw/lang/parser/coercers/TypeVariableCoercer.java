// Stand-in for the host language runtime: the coercer to a type variable's bound type.
package gw.lang.parser.coercers;

public class TypeVariableCoercer {
  private static final TypeVariableCoercer INSTANCE = new TypeVariableCoercer();

  public static TypeVariableCoercer instance() {
    return INSTANCE;
  }
}

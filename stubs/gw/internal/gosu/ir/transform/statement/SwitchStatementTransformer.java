// Stand-in for the host language runtime: compares a switch value with a case value.
package gw.internal.gosu.ir.transform.statement;

import java.util.Objects;

public class SwitchStatementTransformer {
  public static boolean areEqual(Object value, Object caseValue) {
    return Objects.equals(value, caseValue);
  }
}

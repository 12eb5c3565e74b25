// Stand-in for the host language runtime: the value comparisons of compiled code.
package gw.internal.gosu.parser;

import java.util.Objects;

public class BeanAccess {
  /** The "==" of the host language: equal values, nulls included. */
  public static boolean areValuesEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}

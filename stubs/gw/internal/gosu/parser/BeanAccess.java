// Stand-in for the host language runtime: compares values as the == operator does.
package gw.internal.gosu.parser;

import java.util.Objects;

public class BeanAccess {
  public static boolean areValuesEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}

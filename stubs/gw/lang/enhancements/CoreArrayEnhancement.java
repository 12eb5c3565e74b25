// Stand-in for the host language runtime: the array enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;

public class CoreArrayEnhancement {
  /** True when the condition is true for every element. */
  public static <T> boolean allMatch(T[] array, IFunction1 condition) {
    for (T element : array) {
      if (!Boolean.TRUE.equals(condition.invoke(element))) {
        return false;
      }
    }
    return true;
  }
}

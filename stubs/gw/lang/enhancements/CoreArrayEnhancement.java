// Stand-in for the host language runtime: the array enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;
import gw.lang.function.IProcedure1;

public class CoreArrayEnhancement {
  /** Runs the block on each element in order; a null array has no elements. */
  public static void each(Object[] array, IProcedure1 block) {
    if (array != null) {
      for (Object element : array) {
        block.invoke(element);
      }
    }
  }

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

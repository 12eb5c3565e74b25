// Stand-in for the host language runtime: the array enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.lang.function.IProcedure1;

public class CoreArrayEnhancement {
  /** Runs the block on each element; a null array has none. */
  @SuppressWarnings("unchecked")
  public static void each(Object[] array, IProcedure1 block) {
    if (array != null) {
      for (Object element : array) {
        block.invoke(element);
      }
    }
  }
}

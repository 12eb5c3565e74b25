// Stand-in for the host language runtime: the List enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CoreListEnhancement {
  /** A sorted copy, ordered by the value the block gives (by the comparator when one is given). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> List<T> sortBy(List<T> list, IFunction1 value, Comparator comparator) {
    Comparator<Object> byValue = comparator != null ? comparator : (a, b) -> ((Comparable) a).compareTo(b);
    List<T> sorted = new ArrayList<>(list);
    sorted.sort((a, b) -> byValue.compare(value.invoke(a), value.invoke(b)));
    return sorted;
  }
}

// Stand-in for the host language runtime: the Iterable enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;
import gw.lang.reflect.LazyTypeResolver;

import java.util.Iterator;

public class CoreIterableEnhancement {
  /** The first element for which the condition is true, or null. */
  public static <T> T firstWhere(Iterable<T> items, IFunction1 condition) {
    for (T item : items) {
      if (Boolean.TRUE.equals(condition.invoke(item))) {
        return item;
      }
    }
    return null;
  }

  /** The first element, or null when there is none. */
  public static <T> T first(Iterable<T> items, LazyTypeResolver elementType) {
    Iterator<T> it = items.iterator();
    return it.hasNext() ? it.next() : null;
  }

  /** The one element for which the condition is true; none or more than one is an error. */
  public static <T> T singleWhere(Iterable<T> items, IFunction1 condition) {
    T single = null;
    int matches = 0;
    for (T item : items) {
      if (Boolean.TRUE.equals(condition.invoke(item))) {
        single = item;
        matches++;
      }
    }
    if (matches != 1) {
      throw new IllegalStateException("Expected one match, found " + matches);
    }
    return single;
  }
}

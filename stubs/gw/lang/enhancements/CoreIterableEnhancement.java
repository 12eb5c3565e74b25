// Stand-in for the host language runtime: the Iterable enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;
import gw.lang.function.IProcedure1;
import gw.lang.reflect.LazyTypeResolver;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;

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

  public static <T> void each(Iterable<T> items, IProcedure1 action) {
    for (T item : items) {
      action.invoke(item);
    }
  }

  /** The first element, or null when there is none. */
  public static <T> T first(Iterable<T> items, LazyTypeResolver type) {
    Iterator<T> it = items.iterator();
    return it.hasNext() ? it.next() : null;
  }

  /** The last element, or null when there is none. */
  public static <T> T last(Iterable<T> items, LazyTypeResolver type) {
    T last = null;
    for (T item : items) {
      last = item;
    }
    return last;
  }

  /** The only element; none or more than one is an error. */
  public static <T> T single(Iterable<T> items) {
    Iterator<T> it = items.iterator();
    if (!it.hasNext()) {
      throw new IllegalStateException("Expected one element, found none");
    }
    T item = it.next();
    if (it.hasNext()) {
      throw new IllegalStateException("Expected one element, found more");
    }
    return item;
  }

  public static <T> int getCount(Iterable<T> items, LazyTypeResolver type) {
    int count = 0;
    for (Iterator<T> it = items.iterator(); it.hasNext(); it.next()) {
      count++;
    }
    return count;
  }

  public static <T> List<T> where(Iterable<T> items, IFunction1 condition) {
    List<T> result = new ArrayList<>();
    for (T item : items) {
      if (Boolean.TRUE.equals(condition.invoke(item))) {
        result.add(item);
      }
    }
    return result;
  }

  public static <T> boolean removeWhere(Iterable<T> items, IFunction1 condition) {
    boolean removed = false;
    for (Iterator<T> it = items.iterator(); it.hasNext();) {
      if (Boolean.TRUE.equals(condition.invoke(it.next()))) {
        it.remove();
        removed = true;
      }
    }
    return removed;
  }

  /** The elements not in the other collection, without duplicates. */
  public static <T> Set<T> subtract(Iterable<T> items, LazyTypeResolver type, Iterable<T> other) {
    Set<T> result = new LinkedHashSet<>();
    items.forEach(result::add);
    other.forEach(result::remove);
    return result;
  }

  /** The elements as an array of the resolved type. */
  public static <T> Object toTypedArray(Iterable<T> items, LazyTypeResolver type) {
    List<T> list = new ArrayList<>();
    items.forEach(list::add);
    return list.toArray((Object[]) Array.newInstance(type.get().getBackingClass(), list.size()));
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

  public static <T> boolean isHasElements(Iterable<T> items, LazyTypeResolver type) {
    return items.iterator().hasNext();
  }

  /** The elements as text, separated by the delimiter. */
  public static <T> String join(Iterable<T> items, String delimiter) {
    StringJoiner text = new StringJoiner(delimiter);
    for (T item : items) {
      text.add(String.valueOf(item));
    }
    return text.toString();
  }

  public static <T> List<T> toList(Iterable<T> items, LazyTypeResolver type) {
    List<T> list = new ArrayList<>();
    items.forEach(list::add);
    return list;
  }
}

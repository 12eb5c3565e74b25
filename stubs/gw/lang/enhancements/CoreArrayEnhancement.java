// Stand-in for the host language runtime: the array enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;
import gw.lang.function.IProcedure1;
import gw.lang.function.IProcedure2;
import gw.lang.reflect.LazyTypeResolver;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CoreArrayEnhancement {
  /** Runs the block on each element in order; a null array has no elements. */
  public static <T> void each(T[] items, IProcedure1 action) {
    if (items != null) {
      for (T item : items) {
        action.invoke(item);
      }
    }
  }

  /** True when the condition is true for every element. */
  public static <T> boolean allMatch(T[] items, IFunction1 condition) {
    for (T item : items) {
      if (!Boolean.TRUE.equals(condition.invoke(item))) {
        return false;
      }
    }
    return true;
  }

  public static <T> void eachWithIndex(T[] items, IProcedure2 action) {
    for (int i = 0; i < items.length; i++) {
      action.invoke(items[i], i);
    }
  }

  public static <T> int getCount(T[] items) {
    return items.length;
  }

  public static <T> boolean isHasElements(T[] items) {
    return items.length > 0;
  }

  public static <T> boolean isIsEmpty(T[] items) {
    return items.length == 0;
  }

  /** The only element; none or more than one is an error. */
  public static <T> T single(T[] items) {
    if (items.length != 1) {
      throw new IllegalStateException("Expected one element, found " + items.length);
    }
    return items[0];
  }

  public static <T> List<T> toList(T[] items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  public static <T> Set<T> toSet(T[] items, LazyTypeResolver type) {
    return new LinkedHashSet<>(Arrays.asList(items));
  }

  /** The elements for which the condition is true, as an array of the element type. */
  public static <T> Object where(T[] items, LazyTypeResolver type, IFunction1 condition) {
    List<Object> result = new ArrayList<>();
    for (T item : items) {
      if (Boolean.TRUE.equals(condition.invoke(item))) {
        result.add(item);
      }
    }
    return result.toArray((Object[]) Array.newInstance(type.get().getBackingClass(), result.size()));
  }

  /** Each element mapped, as an array of the result type. */
  public static <T> Object map(T[] items, LazyTypeResolver type, LazyTypeResolver resultType, IFunction1 mapper) {
    Object[] result = (Object[]) Array.newInstance(resultType.get().getBackingClass(), items.length);
    for (int i = 0; i < items.length; i++) {
      result[i] = mapper.invoke(items[i]);
    }
    return result;
  }

  /** The first element, or null when there is none. */
  public static <T> T first(T[] items, LazyTypeResolver type) {
    return items.length > 0 ? items[0] : null;
  }
}

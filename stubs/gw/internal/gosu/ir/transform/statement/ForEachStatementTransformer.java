// Stand-in for the host language runtime: the iterator of a for-each statement.
package gw.internal.gosu.ir.transform.statement;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ForEachStatementTransformer {
  /** Iterates an Iterable, an Iterator or an array; null gives an empty iterator when nullSafe. */
  public static Iterator makeIterator(Object obj, boolean nullSafe) {
    if (obj == null) {
      if (nullSafe) {
        return Collections.emptyIterator();
      }
      throw new NullPointerException();
    }
    if (obj instanceof Iterable) {
      return ((Iterable) obj).iterator();
    }
    if (obj instanceof Iterator) {
      return (Iterator) obj;
    }
    if (obj.getClass().isArray()) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < Array.getLength(obj); i++) {
        list.add(Array.get(obj, i));
      }
      return list.iterator();
    }
    throw new IllegalArgumentException("Not iterable: " + obj.getClass().getName());
  }
}

// Stand-in for the host: the static form of Query.make that compiled code calls.
package gw.api.database;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;

public class GWQueryCoreEnhancement {
  public static <T> Query<T> make(LazyTypeResolver resolver, IType type) {
    return Query.make(type);
  }
}

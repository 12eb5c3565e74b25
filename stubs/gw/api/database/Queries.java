// Stand-in for the host: makes queries.
package gw.api.database;

import gw.lang.reflect.IType;

public class Queries {
  public static <T> Query<T> createQuery(IType type) {
    return Query.make(type);
  }
}

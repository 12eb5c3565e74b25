// Stand-in for the host: the static form of the query joins that compiled code calls.
package gw.api.database;

import gw.lang.reflect.IType;

public class GWIQueryBuilderCoreEnhancement {
  public static <T> Table<T> join(Restriction<?> query, IType joinedType, String column) {
    return ((Query<?>) query).join(joinedType, column);
  }
}

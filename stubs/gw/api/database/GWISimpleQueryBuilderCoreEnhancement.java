// Stand-in for the host: the static form of the query conditions that compiled code calls.
package gw.api.database;

import gw.lang.reflect.features.PropertyReference;

public class GWISimpleQueryBuilderCoreEnhancement {
  public static <T> Query<T> compare(Restriction<T> query, String property, Relop op, Object value) {
    return ((Query<T>) query).compare(property, op, value);
  }

  public static <T> Query<T> compare(Restriction<T> query, PropertyReference property, Relop op, Object value) {
    return ((Query<T>) query).compare(property.getPropertyInfo(), op, value);
  }

  public static <T> Table<T> subselect(Restriction<T> query, String attribute, InOperation op, Restriction<?> sub, String referencePath) {
    return ((Query<T>) query).subselect(attribute, op, sub, referencePath);
  }

  public static <T> Query<T> contains(Restriction<T> query, PropertyReference property, String value, boolean ignoreCase) {
    return ((Query<T>) query).contains(property.getPropertyInfo(), value, ignoreCase);
  }
}

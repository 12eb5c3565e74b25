// Stand-in for the host: comparison operators of queries.
package gw.api.database;

public enum Relop {
  Equals, NotEquals, LessThan, LessThanOrEquals, GreaterThan, GreaterThanOrEquals;

  @SuppressWarnings({"unchecked", "rawtypes"})
  boolean test(Object actual, Object expected) {
    if (this == Equals) {
      return java.util.Objects.equals(actual, expected);
    }
    if (this == NotEquals) {
      return !java.util.Objects.equals(actual, expected);
    }
    if (actual == null || expected == null) {
      return false;
    }
    int c = ((Comparable) actual).compareTo(expected);
    switch (this) {
      case LessThan: return c < 0;
      case LessThanOrEquals: return c <= 0;
      case GreaterThan: return c > 0;
      default: return c >= 0;
    }
  }
}

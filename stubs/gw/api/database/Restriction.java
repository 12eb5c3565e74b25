// Stand-in for the host: a query with its conditions.
package gw.api.database;

public interface Restriction<T> {
  IQueryBeanResult<T> select();
}

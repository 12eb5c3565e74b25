// Stand-in for the host: the rows a query selects.
package gw.api.database;

public interface IQueryResult<T> extends Iterable<T> {
  int getCount();

  T getFirstResult();

  /** The one row, or null when there is none; more than one row is an error. */
  T getAtMostOneRow();
}

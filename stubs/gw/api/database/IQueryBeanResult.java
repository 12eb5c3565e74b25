// Stand-in for the host: the beans a query selects.
package gw.api.database;

import gw.lang.reflect.IPropertyInfo;

public interface IQueryBeanResult<T> extends IQueryResult<T> {
  /** The rows ordered by that column, highest first. */
  IQueryResult<T> orderByDescending(IPropertyInfo column);
}

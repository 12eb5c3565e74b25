// Stand-in for the host: the beans a query selects.
package gw.api.database;

public interface IQueryBeanResult<T> extends IQueryResult<T> {
}

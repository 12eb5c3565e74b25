// Stand-in for the host: a query that others can select from.
package gw.api.database;

public interface Table<T> extends Restriction<T> {
}

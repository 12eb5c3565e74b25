// Stand-in for the host: the set operators of subselects.
package gw.api.database;

public enum InOperation {
  CompareIn
}

// Stand-in for the host: the static form of the query columns that compiled code calls.
package gw.api.database;

import gw.lang.reflect.IPropertyInfo;

public class GWQuerySelectColumnsEnhancement {
  /** The column that the path reads. */
  public static IPropertyInfo path(IPropertyInfo path) {
    return path;
  }
}

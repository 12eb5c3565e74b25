// Stand-in for the host: property paths.
package gw.api.path;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.features.PropertyReference;

public class Paths {
  /** The path of one property. */
  public static IPropertyInfo make(PropertyReference<?, ?> property) {
    return property.getPropertyInfo();
  }
}

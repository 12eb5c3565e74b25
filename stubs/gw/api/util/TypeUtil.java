// Stand-in for the host's TypeUtil.
package gw.api.util;

import gw.lang.reflect.IType;

public class TypeUtil {
  /** True when a value of type from may be used where type to is expected. */
  public static boolean isNominallyOrStructurallyAssignable(IType to, IType from) {
    return to != null && to.isAssignableFrom(from);
  }
}

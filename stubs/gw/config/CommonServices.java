// Stand-in for the host: the server's common services.
package gw.config;

import gw.entity.TypeKey;

public class CommonServices {
  private static final CoercionManager COERCION_MANAGER = new CoercionManager();

  public static CoercionManager getCoercionManager() {
    return COERCION_MANAGER;
  }

  /** Converts values to other types. */
  public static class CoercionManager {
    /** A typekey gives its code; anything else its text. */
    public String makeStringFrom(Object value) {
      return value instanceof TypeKey ? ((TypeKey) value).getCode() : value == null ? null : value.toString();
    }
  }
}

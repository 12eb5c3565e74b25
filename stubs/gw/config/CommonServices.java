// Stand-in for the host: its common services.
package gw.config;

import gw.entity.TypeKey;

public class CommonServices {
  private static final CoercionManager COERCION_MANAGER = new CoercionManager();

  public static CoercionManager getCoercionManager() {
    return COERCION_MANAGER;
  }

  /** Turns values into text as the host's coercions do. */
  public static class CoercionManager {
    public String makeStringFrom(Object value) {
      if (value == null) {
        return null;
      }
      return value instanceof TypeKey ? ((TypeKey) value).getCode() : value.toString();
    }
  }
}

// Stand-in for the host: its common services (here the coercion manager).
package gw.config;

import gw.entity.TypeKey;
import gw.lang.parser.coercers.RuntimeCoercer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonServices {
  private static final CoercionManager COERCION_MANAGER = new CoercionManager();

  public static CoercionManager getCoercionManager() {
    return COERCION_MANAGER;
  }

  public static class CoercionManager {
    /** The value as text: a typekey's code, a date as the runtime coercer reads it, else its string form. */
    public String makeStringFrom(Object value) {
      if (value == null) {
        return null;
      }
      if (value instanceof TypeKey) {
        return ((TypeKey) value).getCode();
      }
      if (value instanceof Date) {
        return new SimpleDateFormat(RuntimeCoercer.DATE_FORMAT).format((Date) value);
      }
      return value.toString();
    }
  }
}

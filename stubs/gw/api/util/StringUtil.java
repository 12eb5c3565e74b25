// Stand-in for the host: string helpers.
package gw.api.util;

import java.text.DecimalFormat;

public class StringUtil {
  /** The number in the given DecimalFormat pattern. */
  public static String formatNumber(double number, String format) {
    return new DecimalFormat(format).format(number);
  }
}

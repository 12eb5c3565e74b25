// Stand-in for the host's date utilities.
package gw.api.util;

import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {
  /** The start of that day, in the default time zone. */
  public static Date createDateInstance(int month, int day, int year) {
    return new GregorianCalendar(year, month - 1, day).getTime();
  }
}

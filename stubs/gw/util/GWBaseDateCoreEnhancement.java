// Stand-in for the host: the date enhancements that compiled code calls.
package gw.util;

import gw.api.tools.TestingClock;

import java.util.Calendar;
import java.util.Date;

public class GWBaseDateCoreEnhancement {
  public static Date getCurrentDate() {
    return new TestingClock().getDateTime();
  }

  public static int getYearOfDate(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    return c.get(Calendar.YEAR);
  }

  public static Date trimToMidnight(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTime();
  }

  /** Midnight of that month (1 to 12), day and year. */
  public static Date createDateInstance(int month, int day, int year) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, day);
    return c.getTime();
  }

  /** Compares the days of two dates, a null date first. */
  public static int compareIgnoreTime(Date a, Date b) {
    if (a == null || b == null) {
      return a == b ? 0 : a == null ? -1 : 1;
    }
    return trimToMidnight(a).compareTo(trimToMidnight(b));
  }
}

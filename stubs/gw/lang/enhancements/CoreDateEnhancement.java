// Stand-in for the host language runtime: the date enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.api.tools.TestingClock;

import java.util.Calendar;
import java.util.Date;

public class CoreDateEnhancement {
  public static Date addMonths(Date date, int months) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(Calendar.MONTH, months);
    return c.getTime();
  }

  /** The start of the current day. */
  public static Date getToday() {
    Calendar c = Calendar.getInstance();
    c.setTime(new TestingClock().getDateTime());
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTime();
  }

  public static Date addYears(Date date, int years) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(Calendar.YEAR, years);
    return c.getTime();
  }
}

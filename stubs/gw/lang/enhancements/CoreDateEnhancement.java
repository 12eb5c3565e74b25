// Stand-in for the host language runtime: the Date enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.api.tools.TestingClock;
import gw.date.Month;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CoreDateEnhancement {
  /** The start of the current day of the testing clock. */
  public static Date getToday() {
    Calendar c = Calendar.getInstance();
    c.setTime(new TestingClock().getDateTime());
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTime();
  }

  public static Date getTomorrow() {
    return add(getToday(), Calendar.DAY_OF_MONTH, 1);
  }

  public static Date addMonths(Date date, int months) {
    return add(date, Calendar.MONTH, months);
  }

  public static Date addYears(Date date, int years) {
    return add(date, Calendar.YEAR, years);
  }

  public static Date create(int year, Month month, int day, int hour, int minute, int second, int millis, TimeZone zone) {
    Calendar c = Calendar.getInstance(zone);
    c.clear();
    c.set(year, month.getNumber() - 1, day, hour, minute, second);
    c.set(Calendar.MILLISECOND, millis);
    return c.getTime();
  }

  private static Date add(Date date, int field, int amount) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(field, amount);
    return c.getTime();
  }
}

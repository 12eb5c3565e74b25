// Stand-in for the host language runtime: the date enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.api.tools.TestingClock;
import gw.date.Month;
import gw.util.GWBaseDateCoreEnhancement;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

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

  /** The date of those fields, in the given time zone or the default one when null. */
  public static Date create(int year, Month month, int day, int hour, int minute, int second, int millis, TimeZone zone) {
    Calendar c = zone == null ? Calendar.getInstance() : Calendar.getInstance(zone);
    c.clear();
    c.set(year, month.ordinal(), day, hour, minute, second);
    c.set(Calendar.MILLISECOND, millis);
    return c.getTime();
  }

  public static Date getYesterday() {
    return addDays(getToday(), -1);
  }

  public static Date getTomorrow() {
    return addDays(getToday(), 1);
  }

  public static Date addDays(Date date, int days) {
    return add(date, Calendar.DAY_OF_MONTH, days);
  }

  static Date add(Date date, int field, int amount) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(field, amount);
    return c.getTime();
  }
}

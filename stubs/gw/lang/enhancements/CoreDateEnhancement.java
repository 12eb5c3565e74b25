// Stand-in for the host language runtime: the Date enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.date.Month;
import gw.util.GWBaseDateCoreEnhancement;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CoreDateEnhancement {
  /** Midnight of the current day of the run's clock. */
  public static Date getToday() {
    return GWBaseDateCoreEnhancement.trimToMidnight(GWBaseDateCoreEnhancement.getCurrentDate());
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

  public static Date addMonths(Date date, int months) {
    return add(date, Calendar.MONTH, months);
  }

  public static Date addYears(Date date, int years) {
    return add(date, Calendar.YEAR, years);
  }

  /** The date of those fields, in the given time zone or the default one when null. */
  public static Date create(int year, Month month, int day, int hour, int minute, int second, int millis, TimeZone zone) {
    Calendar c = zone == null ? Calendar.getInstance() : Calendar.getInstance(zone);
    c.clear();
    c.set(year, month.getNumber() - 1, day, hour, minute, second);
    c.set(Calendar.MILLISECOND, millis);
    return c.getTime();
  }

  static Date add(Date date, int field, int amount) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(field, amount);
    return c.getTime();
  }
}

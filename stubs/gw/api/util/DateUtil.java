// Stand-in for the host: date helpers.
package gw.api.util;

import gw.util.GWBaseDateCoreEnhancement;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {
  public static Date addYears(Date date, int years) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(Calendar.YEAR, years);
    return c.getTime();
  }

  /** Midnight of that month (1 to 12), day and year. */
  public static Date createDateInstance(int month, int day, int year) {
    return GWBaseDateCoreEnhancement.createDateInstance(month, day, year);
  }
}

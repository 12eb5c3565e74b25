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
}

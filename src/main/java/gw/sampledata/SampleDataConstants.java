package gw.sampledata;

import gw.api.tools.TestingClock;

import java.util.Calendar;
import java.util.Date;

/**
 * Values shared by the sample data collections.
 */
public class SampleDataConstants {
  /** The companies that sample accounts add as named insureds. */
  public static final String[] ACCOUNT_COMPANY_NAMES = {"Acme Holdings", "Acme Services"};

  /**
   * The sample data's base date, today, less the given years, months and days (whole parts only).
   */
  public static Date getBaseDateMinus(double years, double months, double days) {
    Calendar date = Calendar.getInstance();
    date.setTime(new TestingClock().getDateTime());
    date.add(Calendar.YEAR, -(int) years);
    date.add(Calendar.MONTH, -(int) months);
    date.add(Calendar.DAY_OF_MONTH, -(int) days);
    return date.getTime();
  }
}

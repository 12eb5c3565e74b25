// Stand-in for the host language runtime: the date enhancement's static helpers.
package gw.util;

import gw.api.tools.TestingClock;

import java.util.Date;

public class GWBaseDateCoreEnhancement {
  /** The current time of the run's clock. */
  public static Date getCurrentDate() {
    return new TestingClock().getDateTime();
  }
}

// Stand-in for the host: the clock of the run, which tests may set.
package gw.api.tools;

import java.util.Date;

public class TestingClock {
  private static Date dateTime;

  /** The set time, or the system time when none was set. */
  public Date getDateTime() {
    return dateTime != null ? new Date(dateTime.getTime()) : new Date();
  }

  public void setDateTime(Date date) {
    dateTime = date == null ? null : new Date(date.getTime());
  }
}

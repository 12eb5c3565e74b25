// Stand-in for the host: the value coercions of upgraded code.
package gw.api.upgrade;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Coercions {
  /** A date written month/day/year. */
  public static Date makeDateFrom(String text) {
    try {
      SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy");
      format.setLenient(false);
      return format.parse(text);
    } catch (ParseException e) {
      throw new IllegalArgumentException("Not a date: " + text, e);
    }
  }
}

// Stand-in for the host: value conversions that compiled code calls.
package gw.api.upgrade;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Coercions {
  public static Boolean makeBooleanFrom(Object value) {
    return value == null || value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString().trim());
  }

  /** A date, or its text as yyyy-MM-dd or MM/dd/yyyy. */
  public static Date makeDateFrom(Object value) {
    if (value == null || value instanceof Date) {
      return (Date) value;
    }
    for (String pattern : new String[] {"yyyy-MM-dd", "MM/dd/yyyy"}) {
      try {
        return new SimpleDateFormat(pattern).parse(value.toString());
      } catch (ParseException e) {
        // try the next pattern
      }
    }
    throw new IllegalArgumentException("Not a date: " + value);
  }

  public static BigDecimal makeBigDecimalFrom(Object value) {
    return value == null || value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString().trim());
  }

  public static Integer makeIntFrom(Object value) {
    return value == null ? null : makePIntFrom(value);
  }

  public static int makePIntFrom(Object value) {
    return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
  }

  public static double makePDoubleFrom(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }
}

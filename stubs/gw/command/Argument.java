// Stand-in for the host: a named argument of a run-command.
package gw.command;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Argument<T> {
  private final String name;
  private String value;
  private Date dateValue;
  private String[] suggestions;

  public Argument(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }

  /** The date value when one was set, else the value read as yyyy-MM-dd or MM/dd/yyyy. */
  public Date getDateValue() {
    if (dateValue != null || value == null || value.isEmpty()) {
      return dateValue;
    }
    for (String pattern : new String[] {"yyyy-MM-dd", "MM/dd/yyyy"}) {
      try {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format.parse(value);
      } catch (ParseException e) {
        // try the next pattern
      }
    }
    throw new IllegalArgumentException("Not a date: " + value);
  }

  public void setDateValue(Date dateValue) {
    this.dateValue = dateValue;
  }

  public String[] getSuggestions() {
    return suggestions;
  }

  public String toString() {
    return name + "=" + value;
  }
}

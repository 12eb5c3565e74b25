// Stand-in for the host: the months of the year.
package gw.date;

public enum Month {
  JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

  /** 1 for January to 12 for December. */
  public int getNumber() {
    return ordinal() + 1;
  }
}

// Stand-in for the host: the months of the year.
package gw.date;

public class Month {
  public static final Month FEBRUARY = new Month(2);

  private final int number;

  private Month(int number) {
    this.number = number;
  }

  /** 1 for January to 12 for December. */
  public int getNumber() {
    return number;
  }
}

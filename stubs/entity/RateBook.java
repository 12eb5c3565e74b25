// Stand-in for the host's entity RateBook.
package entity;

public class RateBook extends KeyableBean {
  public RateBook() {
  }

  public RateBook(Object owner) {
    super(owner);
  }

  public String getBookCode() { return (String) getFieldValue("BookCode"); }

  public String getBookEdition() { return (String) getFieldValue("BookEdition"); }

  public typekey.RateBookStatus getStatus() { return (typekey.RateBookStatus) getFieldValue("Status"); }

  public void setRateBookHierarchy(java.util.List v) { setFieldValue("RateBookHierarchy", v); }

  public RateTable[] getRateTables() { return array("RateTables", RateTable.class); }

  public void addToRateTables(RateTable e) { addToArray("RateTables", e, "RateBook"); }

  public RateBookCalcRoutine[] getRateBookCalcRoutines() { return array("RateBookCalcRoutines", RateBookCalcRoutine.class); }

  public void addToRateBookCalcRoutines(RateBookCalcRoutine e) { addToArray("RateBookCalcRoutines", e, "RateBook"); }
}

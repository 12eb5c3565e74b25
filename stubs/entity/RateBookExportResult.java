// Stand-in for the host's entity RateBookExportResult.
package entity;

public class RateBookExportResult extends KeyableBean {
  public RateBookExportResult() {
  }

  public RateBookExportResult(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity CoverageRateFactor.
package entity;

public class CoverageRateFactor extends KeyableBean {
  public CoverageRateFactor() {
  }

  public CoverageRateFactor(Object owner) {
    super(owner);
  }

  public RateTable getRateTable() { return (RateTable) getFieldValue("RateTable"); }

  public void setRateTable(RateTable v) { setFieldValue("RateTable", v); }
}

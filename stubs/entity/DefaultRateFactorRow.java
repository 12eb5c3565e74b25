// Stand-in for the host's entity DefaultRateFactorRow.
package entity;

public class DefaultRateFactorRow extends KeyableBean {
  public DefaultRateFactorRow() {
  }

  public DefaultRateFactorRow(Object owner) {
    super(owner);
  }

  public RateTable getRateTable() { return (RateTable) getFieldValue("RateTable"); }

  public void setRateTable(RateTable v) { setFieldValue("RateTable", v); }
}

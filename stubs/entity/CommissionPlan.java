// Stand-in for the host's entity CommissionPlan.
package entity;

import typekey.Currency;

public class CommissionPlan extends KeyableBean {
  public CommissionPlan() {
  }

  public CommissionPlan(Object owner) {
    super(owner);
  }

  public Currency getCurrency() { return (Currency) getFieldValue("Currency"); }

  public void setCurrency(Currency v) { setFieldValue("Currency", v); }
}

// Stand-in for the host's entity ProducerCode.
package entity;

import typekey.Currency;
import typekey.ProducerStatus;

public class ProducerCode extends KeyableBean {
  public ProducerCode() {
  }

  public ProducerCode(Object owner) {
    super(owner);
  }

  public CommissionPlan[] getCommissionPlans() { return array("CommissionPlans", CommissionPlan.class); }

  public void addToCommissionPlans(CommissionPlan e) { addToArray("CommissionPlans", e, "ProducerCode"); }

  public void setAddress(Address v) { setFieldValue("Address", v); }

  public void setBranch(Group v) { setFieldValue("Branch", v); }

  public Group getBranch() { return (Group) getFieldValue("Branch"); }

  public String getCode() { return (String) getFieldValue("Code"); }

  public void setCode(String v) { setFieldValue("Code", v); }

  public void setDescription(String v) { setFieldValue("Description", v); }

  public void setOrganization(Organization v) { setFieldValue("Organization", v); }

  public Organization getOrganization() { return (Organization) getFieldValue("Organization"); }

  public void setPreferredUnderwriter(User v) { setFieldValue("PreferredUnderwriter", v); }

  public void setProducerStatus(ProducerStatus v) { setFieldValue("ProducerStatus", v); }

  public void addCommissionPlanForCurrency(Currency currency) {
    CommissionPlan plan = new CommissionPlan(this);
    plan.setCurrency(currency);
    addToCommissionPlans(plan);
  }

  /** The code's commission plan in that currency, or null. */
  public CommissionPlan findCommissionPlanByCurrency(Currency currency) {
    for (CommissionPlan plan : getCommissionPlans()) {
      if (plan.getCurrency() == currency) {
        return plan;
      }
    }
    return null;
  }

  /** Gives the group access to this code. */
  public void addGroup(Group group) {
    GroupProducerCode join = new GroupProducerCode(this);
    join.setGroup(group);
    join.setProducerCode(this);
  }

  /** Gives the user this code. */
  public void addUser(User user) {
    UserProducerCode join = new UserProducerCode(this);
    join.setUser(user);
    join.setProducerCode(this);
  }
}

// Stand-in for the host's entity Policy.
package entity;

import gw.pl.persistence.core.BeanStore;

public class Policy extends KeyableBean {
  public Policy() {
  }

  public Policy(Object owner) {
    super(owner);
  }

  public Account getAccount() { return (Account) getFieldValue("Account"); }

  public String getProductCode() { return (String) getFieldValue("ProductCode"); }

  public String getPolicyNumber() { return (String) getFieldValue("PolicyNumber"); }

  public static final Finder finder = new Finder();

  public static class Finder {
    /** The committed period of the policy with that number that is in force on that date, or null. */
    public PolicyPeriod findPolicyPeriodByPolicyNumberAndAsOfDate(String policyNumber, java.util.Date asOf) {
      return BeanStore.get().all(PolicyPeriod.class).stream().filter(p -> policyNumber.equals(p.getPolicyNumber())
          && !p.getPeriodStart().after(asOf) && asOf.before(p.getPeriodEnd())).findFirst().orElse(null);
    }

    /** The committed policy with that number, or null. */
    public Policy findPolicyByPolicyNumber(String policyNumber) {
      return BeanStore.get().all(Policy.class).stream().filter(p -> policyNumber.equals(p.getPolicyNumber())).findFirst().orElse(null);
    }
  }
}

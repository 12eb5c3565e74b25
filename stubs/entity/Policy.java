// Stand-in for the host's entity Policy.
package entity;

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
    /** The committed period with that policy number that is in force on that date, or null. */
    public PolicyPeriod findPolicyPeriodByPolicyNumberAndAsOfDate(String policyNumber, java.util.Date asOf) {
      for (PolicyPeriod period : gw.pl.persistence.core.BeanStore.get().all(PolicyPeriod.class)) {
        if (policyNumber.equals(period.getPolicyNumber()) && !period.getPeriodStart().after(asOf)
            && asOf.before(period.getPeriodEnd())) {
          return period;
        }
      }
      return null;
    }

    /** The policy of the committed period with that policy number, or null. */
    public Policy findPolicyByPolicyNumber(String policyNumber) {
      for (PolicyPeriod period : gw.pl.persistence.core.BeanStore.get().all(PolicyPeriod.class)) {
        if (policyNumber.equals(period.getPolicyNumber())) {
          return period.getPolicy();
        }
      }
      return null;
    }
  }
}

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
    /** The committed policy with that number, or null. */
    public Policy findPolicyByPolicyNumber(String policyNumber) {
      return BeanStore.get().all(Policy.class).stream().filter(p -> policyNumber.equals(p.getPolicyNumber())).findFirst().orElse(null);
    }
  }
}

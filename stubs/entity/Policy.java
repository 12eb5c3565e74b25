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
}

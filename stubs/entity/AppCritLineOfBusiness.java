// Stand-in for the host's entity AppCritLineOfBusiness.
package entity;

import typekey.PolicyLine;

public class AppCritLineOfBusiness extends KeyableBean {
  public AppCritLineOfBusiness() {
  }

  public AppCritLineOfBusiness(Object owner) {
    super(owner);
  }

  public PolicyLine getPolicyLine() { return (PolicyLine) getFieldValue("PolicyLine"); }

  public UWRule getUWRule() { return (UWRule) getFieldValue("UWRule"); }
}

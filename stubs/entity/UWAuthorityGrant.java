// Stand-in for the host's entity UWAuthorityGrant.
package entity;

public class UWAuthorityGrant extends KeyableBean {
  public UWAuthorityGrant() {
  }

  public UWAuthorityGrant(Object owner) {
    super(owner);
  }

  public UWIssueType getIssueType() { return (UWIssueType) getFieldValue("IssueType"); }

  public void setIssueType(UWIssueType v) { setFieldValue("IssueType", v); }

  public boolean isUnlimited() { return Boolean.TRUE.equals(getFieldValue("Unlimited")); }

  public void setUnlimited(boolean v) { setFieldValue("Unlimited", v); }

  public String getValue() { return (String) getFieldValue("Value"); }

  public void setValue(String v) { setFieldValue("Value", v); }
}

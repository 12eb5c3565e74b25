// Stand-in for the host's entity IndustryCode.
package entity;

import typekey.IndustryCodeType;

public class IndustryCode extends KeyableBean {
  public IndustryCode() {
  }

  public IndustryCode(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }

  public void setCode(String v) { setFieldValue("Code", v); }

  public IndustryCodeType getDomain() { return (IndustryCodeType) getFieldValue("Domain"); }

  public void setDomain(IndustryCodeType v) { setFieldValue("Domain", v); }

  public boolean isActive() { return Boolean.TRUE.equals(getFieldValue("Active")); }

  public void setActive(boolean v) { setFieldValue("Active", v); }
}

// Stand-in for the host's entity UWIssueType.
package entity;

import typekey.UWIssueBlockingPoint;

public class UWIssueType extends KeyableBean {
  public UWIssueType() {
  }

  public UWIssueType(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }

  public String getName() { return (String) getFieldValue("Name"); }

  public UWIssueBlockingPoint getBlockingPoint() { return (UWIssueBlockingPoint) getFieldValue("BlockingPoint"); }
}

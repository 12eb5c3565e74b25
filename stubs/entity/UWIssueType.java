// Stand-in for the host's entity UWIssueType.
package entity;

import gw.pl.persistence.core.BeanStore;

import typekey.UWIssueBlockingPoint;

public class UWIssueType extends KeyableBean {
  public UWIssueType() {
  }

  public UWIssueType(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }

  public static final Finder finder = new Finder();

  public static class Finder {
    /** The committed issue type with that code, or null. */
    public UWIssueType findUWIssueTypeByCode(String code) {
      for (UWIssueType type : BeanStore.get().all(UWIssueType.class)) {
        if (code.equals(type.getCode())) {
          return type;
        }
      }
      return null;
    }
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public UWIssueBlockingPoint getBlockingPoint() { return (UWIssueBlockingPoint) getFieldValue("BlockingPoint"); }
}

// Stand-in for the host's entity AppCritJurisdiction.
package entity;

import typekey.Jurisdiction;

public class AppCritJurisdiction extends KeyableBean {
  public AppCritJurisdiction() {
  }

  public AppCritJurisdiction(Object owner) {
    super(owner);
  }

  public Jurisdiction getJurisdiction() { return (Jurisdiction) getFieldValue("Jurisdiction"); }

  public UWRule getUWRule() { return (UWRule) getFieldValue("UWRule"); }
}

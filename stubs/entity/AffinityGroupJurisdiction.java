// Stand-in for the host's entity AffinityGroupJurisdiction.
package entity;

import typekey.Jurisdiction;

public class AffinityGroupJurisdiction extends KeyableBean {
  public AffinityGroupJurisdiction() {
  }

  public AffinityGroupJurisdiction(Object owner) {
    super(owner);
  }

  public AffinityGroup getAffinityGroup() { return (AffinityGroup) getFieldValue("AffinityGroup"); }

  public Jurisdiction getJurisdiction() { return (Jurisdiction) getFieldValue("Jurisdiction"); }
}

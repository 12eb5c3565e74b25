// Stand-in for the host's entity WCJurisdiction.
package entity;

import gw.api.productmodel.ModifierPattern;
import gw.policy.ModifiableEnhancement;

public class WCJurisdiction extends KeyableBean {
  public WCJurisdiction() {
  }

  public WCJurisdiction(Object owner) {
    super(owner);
  }

  public typekey.Jurisdiction getState() { return (typekey.Jurisdiction) getFieldValue("State"); }

  public WCModifier[] getWCModifiers() { return array("WCModifiers", WCModifier.class); }

  public Modifier getModifier(ModifierPattern pattern) { return ModifiableEnhancement.getModifier(getWCModifiers(), pattern); }
}

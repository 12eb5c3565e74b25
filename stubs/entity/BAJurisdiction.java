// Stand-in for the host's entity BAJurisdiction.
package entity;

import gw.api.productmodel.ModifierPattern;
import gw.policy.ModifiableEnhancement;

public class BAJurisdiction extends KeyableBean {
  public BAJurisdiction() {
  }

  public BAJurisdiction(Object owner) {
    super(owner);
  }

  public typekey.Jurisdiction getState() { return (typekey.Jurisdiction) getFieldValue("State"); }

  public BAJurisModifier[] getBAJurisModifiers() { return array("BAJurisModifiers", BAJurisModifier.class); }

  public Modifier getModifier(ModifierPattern pattern) { return ModifiableEnhancement.getModifier(getBAJurisModifiers(), pattern); }
}

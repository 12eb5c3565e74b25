// Stand-in for the host's entity CommercialPropertyLine.
package entity;

import gw.api.productmodel.ModifierPattern;
import gw.policy.ModifiableEnhancement;

public class CommercialPropertyLine extends PolicyLine {
  public CommercialPropertyLine() {
  }

  public CommercialPropertyLine(Object owner) {
    super(owner);
  }

  public CPModifier[] getCPModifiers() { return array("CPModifiers", CPModifier.class); }

  public Modifier getModifier(ModifierPattern pattern) { return ModifiableEnhancement.getModifier(getCPModifiers(), pattern); }

  public CPLocation[] getCPLocations() { return array("CPLocations", CPLocation.class); }

  public void addToCPLocations(CPLocation e) { addToArray("CPLocations", e, "CPLine"); }

  public CPBlanket[] getCPBlankets() { return array("CPBlankets", CPBlanket.class); }

  public void addToCPBlankets(CPBlanket e) { addToArray("CPBlankets", e, "CPLine"); }
}

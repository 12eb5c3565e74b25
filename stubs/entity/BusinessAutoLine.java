// Stand-in for the host's entity BusinessAutoLine.
package entity;

import gw.api.productmodel.ModifierPattern;
import gw.policy.ModifiableEnhancement;

public class BusinessAutoLine extends PolicyLine {
  public BusinessAutoLine() {
  }

  public BusinessAutoLine(Object owner) {
    super(owner);
  }

  public BAModifier[] getBAModifiers() { return array("BAModifiers", BAModifier.class); }

  public Modifier getModifier(ModifierPattern pattern) { return ModifiableEnhancement.getModifier(getBAModifiers(), pattern); }

  public BAJurisdiction[] getJurisdictions() { return array("Jurisdictions", BAJurisdiction.class); }

  public void addToJurisdictions(BAJurisdiction e) { addToArray("Jurisdictions", e, "BALine"); }

  public BusinessVehicle[] getVehicles() { return array("Vehicles", BusinessVehicle.class); }

  public void addToVehicles(BusinessVehicle e) { addToArray("Vehicles", e, "BALine"); }

  public void addToDrivers(CommercialDriver e) { addToArray("Drivers", e, "BALine"); }
}

// Stand-in for the host's typelist SpecificHazard.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class SpecificHazard extends TypeKeyBase {
  public static final SpecificHazard TC_BRUSHZONE = new SpecificHazard("BRUSHZONE");
  public static final SpecificHazard TC_LANDSLIDEZONE = new SpecificHazard("LANDSLIDEZONE");
  public static final SpecificHazard TC_TIDALWATER = new SpecificHazard("TIDALWATER");

  private SpecificHazard(String code) {
    super(code);
  }

  public static SpecificHazard get(String code) {
    return lookup(SpecificHazard.class, code);
  }

  public static SpecificHazard getTypeKey(String code) {
    return get(code);
  }

  public static List<SpecificHazard> getTypeKeys() {
    return all(SpecificHazard.class);
  }
}

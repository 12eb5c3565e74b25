// Stand-in for the host's typelist MVRIncidentType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class MVRIncidentType extends TypeKeyBase {
  public static final MVRIncidentType TC_VIOL = new MVRIncidentType("VIOL");
  public static final MVRIncidentType TC_REIN = new MVRIncidentType("REIN");

  private MVRIncidentType(String code) {
    super(code);
  }

  public static MVRIncidentType get(String code) {
    return lookup(MVRIncidentType.class, code);
  }

  public static MVRIncidentType getTypeKey(String code) {
    return get(code);
  }

  public static List<MVRIncidentType> getTypeKeys() {
    return all(MVRIncidentType.class);
  }
}

// Stand-in for the host's typelist WCParticipatingPlanID.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class WCParticipatingPlanID extends TypeKeyBase {
  public static final WCParticipatingPlanID TC_1YSTD = new WCParticipatingPlanID("1YSTD");

  private WCParticipatingPlanID(String code) {
    super(code);
  }

  public static WCParticipatingPlanID get(String code) {
    return lookup(WCParticipatingPlanID.class, code);
  }

  public static WCParticipatingPlanID getTypeKey(String code) {
    return get(code);
  }

  public static List<WCParticipatingPlanID> getTypeKeys() {
    return all(WCParticipatingPlanID.class);
  }
}

// Stand-in for the host's typelist UWApprovalDurationType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class UWApprovalDurationType extends TypeKeyBase {
  public static final UWApprovalDurationType TC_ENDOFTERM = new UWApprovalDurationType("ENDOFTERM");
  public static final UWApprovalDurationType TC_NEXTCHANGE = new UWApprovalDurationType("NEXTCHANGE");
  public static final UWApprovalDurationType TC_ONEYEAR = new UWApprovalDurationType("ONEYEAR");
  public static final UWApprovalDurationType TC_RESCINDED = new UWApprovalDurationType("RESCINDED");
  public static final UWApprovalDurationType TC_THREEYEARS = new UWApprovalDurationType("THREEYEARS");

  private UWApprovalDurationType(String code) {
    super(code);
  }

  public static UWApprovalDurationType get(String code) {
    return lookup(UWApprovalDurationType.class, code);
  }

  public static UWApprovalDurationType getTypeKey(String code) {
    return get(code);
  }

  public static List<UWApprovalDurationType> getTypeKeys() {
    return all(UWApprovalDurationType.class);
  }
}

// Stand-in for the host's typelist UWApprovalDurationType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class UWApprovalDurationType extends TypeKeyBase {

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

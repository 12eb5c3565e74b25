// Stand-in for the host's typelist AdditionalInsuredType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AdditionalInsuredType extends TypeKeyBase {
  public static final AdditionalInsuredType TC_STUDENT = new AdditionalInsuredType("STUDENT");

  private AdditionalInsuredType(String code) {
    super(code);
  }

  public static AdditionalInsuredType get(String code) {
    return lookup(AdditionalInsuredType.class, code);
  }

  public static AdditionalInsuredType getTypeKey(String code) {
    return get(code);
  }

  public static List<AdditionalInsuredType> getTypeKeys() {
    return all(AdditionalInsuredType.class);
  }
}

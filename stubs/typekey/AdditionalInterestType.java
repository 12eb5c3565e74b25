// Stand-in for the host's typelist AdditionalInterestType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AdditionalInterestType extends TypeKeyBase {
  public static final AdditionalInterestType TC_THIRDPARTYDESIGNEE = new AdditionalInterestType("THIRDPARTYDESIGNEE");

  private AdditionalInterestType(String code) {
    super(code);
  }

  public static AdditionalInterestType get(String code) {
    return lookup(AdditionalInterestType.class, code);
  }

  public static AdditionalInterestType getTypeKey(String code) {
    return get(code);
  }

  public static List<AdditionalInterestType> getTypeKeys() {
    return all(AdditionalInterestType.class);
  }
}

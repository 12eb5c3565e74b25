// Stand-in for the host's typelist PrimaryPhoneType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class PrimaryPhoneType extends TypeKeyBase {
  public static final PrimaryPhoneType TC_HOME = new PrimaryPhoneType("HOME");
  public static final PrimaryPhoneType TC_MOBILE = new PrimaryPhoneType("MOBILE");
  public static final PrimaryPhoneType TC_WORK = new PrimaryPhoneType("WORK");

  private PrimaryPhoneType(String code) {
    super(code);
  }

  public static PrimaryPhoneType get(String code) {
    return lookup(PrimaryPhoneType.class, code);
  }

  public static PrimaryPhoneType getTypeKey(String code) {
    return get(code);
  }

  public static List<PrimaryPhoneType> getTypeKeys() {
    return all(PrimaryPhoneType.class);
  }
}

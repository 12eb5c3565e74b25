// Stand-in for the host's typelist BusinessClass.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BusinessClass extends TypeKeyBase {
  public static final BusinessClass TC_MANUFACTURER = new BusinessClass("MANUFACTURER");
  public static final BusinessClass TC_OTHER = new BusinessClass("OTHER");

  private BusinessClass(String code) {
    super(code);
  }

  public static BusinessClass get(String code) {
    return lookup(BusinessClass.class, code);
  }

  public static BusinessClass getTypeKey(String code) {
    return get(code);
  }

  public static List<BusinessClass> getTypeKeys() {
    return all(BusinessClass.class);
  }
}

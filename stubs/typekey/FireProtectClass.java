// Stand-in for the host's typelist FireProtectClass.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class FireProtectClass extends TypeKeyBase {
  public static final FireProtectClass TC_3 = new FireProtectClass("3");

  private FireProtectClass(String code) {
    super(code);
  }

  public static FireProtectClass get(String code) {
    return lookup(FireProtectClass.class, code);
  }

  public static FireProtectClass getTypeKey(String code) {
    return get(code);
  }

  public static List<FireProtectClass> getTypeKeys() {
    return all(FireProtectClass.class);
  }
}

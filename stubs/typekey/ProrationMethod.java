// Stand-in for the host's typelist ProrationMethod.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ProrationMethod extends TypeKeyBase {
  public static final ProrationMethod TC_FLAT = new ProrationMethod("FLAT");

  private ProrationMethod(String code) {
    super(code);
  }

  public static ProrationMethod get(String code) {
    return lookup(ProrationMethod.class, code);
  }

  public static ProrationMethod getTypeKey(String code) {
    return get(code);
  }

  public static List<ProrationMethod> getTypeKeys() {
    return all(ProrationMethod.class);
  }
}

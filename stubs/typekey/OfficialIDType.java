// Stand-in for the host's typelist OfficialIDType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class OfficialIDType extends TypeKeyBase {
  public static final OfficialIDType TC_FEIN = new OfficialIDType("FEIN");
  public static final OfficialIDType TC_SSN = new OfficialIDType("SSN");

  private OfficialIDType(String code) {
    super(code);
  }

  public static OfficialIDType get(String code) {
    return lookup(OfficialIDType.class, code);
  }

  public static OfficialIDType getTypeKey(String code) {
    return get(code);
  }

  public static List<OfficialIDType> getTypeKeys() {
    return all(OfficialIDType.class);
  }
}

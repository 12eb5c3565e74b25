// Stand-in for the host's typelist SignType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class SignType extends TypeKeyBase {
  public static final SignType TC_OTHER = new SignType("OTHER");

  private SignType(String code) {
    super(code);
  }

  public static SignType get(String code) {
    return lookup(SignType.class, code);
  }

  public static SignType getTypeKey(String code) {
    return get(code);
  }

  public static List<SignType> getTypeKeys() {
    return all(SignType.class);
  }
}

// Stand-in for the host's typelist LanguageType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

/**
 * No codes are declared here, while the host typelist defines language codes.
 */
public class LanguageType extends TypeKeyBase {
  private LanguageType(String code) {
    super(code);
  }

  public static LanguageType get(String code) {
    return lookup(LanguageType.class, code);
  }

  public static LanguageType getTypeKey(String code) {
    return get(code);
  }

  public static List<LanguageType> getTypeKeys() {
    return all(LanguageType.class);
  }
}

// Stand-in for the host's typelist IndustryCodeType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class IndustryCodeType extends TypeKeyBase {
  public static final IndustryCodeType TC_SIC = new IndustryCodeType("SIC");

  private IndustryCodeType(String code) {
    super(code);
  }

  public static IndustryCodeType get(String code) {
    return lookup(IndustryCodeType.class, code);
  }

  public static IndustryCodeType getTypeKey(String code) {
    return get(code);
  }

  public static List<IndustryCodeType> getTypeKeys() {
    return all(IndustryCodeType.class);
  }
}

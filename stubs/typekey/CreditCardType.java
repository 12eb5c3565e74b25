// Stand-in for the host's typelist CreditCardType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class CreditCardType extends TypeKeyBase {
  public static final CreditCardType TC_VISA = new CreditCardType("VISA");

  private CreditCardType(String code) {
    super(code);
  }

  public static CreditCardType get(String code) {
    return lookup(CreditCardType.class, code);
  }

  public static CreditCardType getTypeKey(String code) {
    return get(code);
  }

  public static List<CreditCardType> getTypeKeys() {
    return all(CreditCardType.class);
  }
}

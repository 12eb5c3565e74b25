// Stand-in for the host's typelist BankAccountType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class BankAccountType extends TypeKeyBase {
  public static final BankAccountType TC_CHECKING = new BankAccountType("CHECKING");

  private BankAccountType(String code) {
    super(code);
  }

  public static BankAccountType get(String code) {
    return lookup(BankAccountType.class, code);
  }

  public static BankAccountType getTypeKey(String code) {
    return get(code);
  }

  public static List<BankAccountType> getTypeKeys() {
    return all(BankAccountType.class);
  }
}

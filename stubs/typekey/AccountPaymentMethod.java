// Stand-in for the host's typelist AccountPaymentMethod. Its codes are the modes of the payment method input sets.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AccountPaymentMethod extends TypeKeyBase {
  public static final AccountPaymentMethod TC_ACH = new AccountPaymentMethod("ach");
  public static final AccountPaymentMethod TC_CREDITCARD = new AccountPaymentMethod("creditcard");

  private AccountPaymentMethod(String code) {
    super(code);
  }

  public static AccountPaymentMethod get(String code) {
    return lookup(AccountPaymentMethod.class, code);
  }

  public static AccountPaymentMethod getTypeKey(String code) {
    return get(code);
  }

  public static List<AccountPaymentMethod> getTypeKeys() {
    return all(AccountPaymentMethod.class);
  }
}

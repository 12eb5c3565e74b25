// Stand-in for the host's typelist AccountContactRole.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class AccountContactRole extends TypeKeyBase {
  /**
   * Only five roles here; the host's typelist has more.
   */
  public static final AccountContactRole TC_ACCOUNTHOLDER = new AccountContactRole("ACCOUNTHOLDER");
  public static final AccountContactRole TC_ADDITIONALINSURED = new AccountContactRole("ADDITIONALINSURED");
  public static final AccountContactRole TC_ADDITIONALINTEREST = new AccountContactRole("ADDITIONALINTEREST");
  public static final AccountContactRole TC_DRIVER = new AccountContactRole("DRIVER");
  public static final AccountContactRole TC_NAMEDINSURED = new AccountContactRole("NAMEDINSURED");

  private AccountContactRole(String code) {
    super(code);
  }

  public static AccountContactRole get(String code) {
    return lookup(AccountContactRole.class, code);
  }

  public static AccountContactRole getTypeKey(String code) {
    return get(code);
  }

  public static List<AccountContactRole> getTypeKeys() {
    return all(AccountContactRole.class);
  }
}

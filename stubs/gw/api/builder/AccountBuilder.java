// Stand-in for the host's AccountBuilder.
package gw.api.builder;

import entity.Account;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class AccountBuilder extends DataBuilder<Account, AccountBuilder> {
  public AccountBuilder() {
    super(TypeSystem.get(Account.class));
  }

  public AccountBuilder withAccountNumber(String accountNumber) {
    return set("AccountNumber", accountNumber);
  }
}

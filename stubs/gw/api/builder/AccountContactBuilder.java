// Stand-in for the host's AccountContactBuilder.
package gw.api.builder;

import entity.AccountContact;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class AccountContactBuilder extends DataBuilder<AccountContact, AccountContactBuilder> {
  public AccountContactBuilder() {
    super(TypeSystem.get(AccountContact.class));
  }

  /** The account contact is a new person. */
  public AccountContactBuilder withDefaultContact() {
    return set("Contact", new PersonBuilder());
  }

  /** The contact plays that role on the account. */
  public AccountContactBuilder withRole(DataBuilder<?, ?> role) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("Roles"), role);
  }
}

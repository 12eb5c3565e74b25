// Stand-in for the host's AccountContactBuilder.
package gw.api.builder;

import entity.AccountContact;
import entity.AccountContactRole;
import entity.Contact;

import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

/** Builds a contact of the parent account, holding the roles given. */
public class AccountContactBuilder extends DataBuilder<AccountContact, AccountContactBuilder> {
  public AccountContactBuilder() {
    super(TypeSystem.get(AccountContact.class));
  }

  public AccountContactBuilder withContact(ContactBuilder contact) {
    return set("Contact", contact);
  }

  public AccountContactBuilder withContact(Contact contact) {
    return set("Contact", contact);
  }

  public AccountContactBuilder asDriver() {
    return withRole(typekey.AccountContactRole.TC_DRIVER);
  }

  public AccountContactBuilder asNamedInsured() {
    return withRole(typekey.AccountContactRole.TC_NAMEDINSURED);
  }

  public AccountContactBuilder asAccountHolder() {
    return withRole(typekey.AccountContactRole.TC_ACCOUNTHOLDER);
  }

  public AccountContactBuilder asAdditionalInsured() {
    return withRole(typekey.AccountContactRole.TC_ADDITIONALINSURED);
  }

  public AccountContactBuilder asAdditionalInterest() {
    return withRole(typekey.AccountContactRole.TC_ADDITIONALINTEREST);
  }

  private AccountContactBuilder withRole(typekey.AccountContactRole type) {
    return addPopulator((BeanPopulator<AccountContact>) ac -> {
      AccountContactRole role = new AccountContactRole(ac);
      role.setFieldValue("Subtype", type);
      ac.addToRoles(role);
    });
  }

  /** The account contact is a new person. */
  public AccountContactBuilder withDefaultContact() {
    return withContact(new PersonBuilder());
  }

  /** The contact plays the role that builder makes on the account. */
  public AccountContactBuilder withRole(DataBuilder<?, ?> role) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("Roles"), role);
  }
}

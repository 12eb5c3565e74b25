// Stand-in for the host's AccountBuilder.
package gw.api.builder;

import entity.Account;
import entity.Contact;
import entity.Organization;
import entity.User;

import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

public class AccountBuilder extends DataBuilder<Account, AccountBuilder> {
  public AccountBuilder() {
    super(TypeSystem.get(Account.class));
  }

  /** With true, an account given no holder gets a company as its holder. */
  public AccountBuilder(boolean withDefaultHolder) {
    this();
    if (withDefaultHolder) {
      addPopulator((BeanPopulator<Account>) account -> {
        if (account.getAccountHolderContact() == null) {
          account.setFieldValue("AccountHolderContact", new CompanyBuilder().create(account.getBundle()));
        }
      });
    }
  }

  public AccountBuilder withAccountNumber(String accountNumber) {
    return set("AccountNumber", accountNumber);
  }

  public AccountBuilder withAccountHolderContact(ContactBuilder contact) {
    return set("AccountHolderContact", contact);
  }

  public AccountBuilder withAccountLocation(AccountLocationBuilder location) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("AccountLocations"), location);
  }

  /** The account's producer codes come from that organization. */
  public AccountBuilder usingProducerCodeOrg(Organization organization) {
    return set("ProducerCodeOrganization", organization);
  }

  public AccountBuilder withUserAssignment(User user) {
    return set("AssignedUser", user);
  }

  public AccountBuilder withProducerCode(AccountProducerCodeBuilder producerCode) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("ProducerCodes"), producerCode);
  }

  public AccountBuilder withAccountHolderContact(Contact contact) {
    return set("AccountHolderContact", contact);
  }

  public AccountBuilder withAccountContact(AccountContactBuilder accountContact) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("AccountContacts"), accountContact);
  }
}

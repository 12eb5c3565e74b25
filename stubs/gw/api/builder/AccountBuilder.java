// Stand-in for the host's AccountBuilder.
package gw.api.builder;

import entity.Account;
import entity.AccountContact;
import entity.Contact;
import entity.IndustryCode;
import entity.Organization;
import entity.User;

import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

public class AccountBuilder extends DataBuilder<Account, AccountBuilder> {
  public AccountBuilder() {
    super(TypeSystem.get(Account.class));
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<Account>) this::holderAndPrimaryLocation);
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

  public AccountBuilder withAccountHolderContact(Contact contact) {
    return set("AccountHolderContact", contact);
  }

  public AccountBuilder withAccountContact(AccountContactBuilder accountContact) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("AccountContacts"), accountContact);
  }

  public AccountBuilder withIndustryCode(IndustryCode industryCode) {
    return set("IndustryCode", industryCode);
  }

  /** The holder is the contact of the account holder role when none is given; the first location is the primary one. */
  private void holderAndPrimaryLocation(Account account) {
    for (AccountContact ac : account.getAccountContactsWithRole(typekey.AccountContactRole.TC_ACCOUNTHOLDER)) {
      if (account.getAccountHolderContact() == null) {
        account.setFieldValue("AccountHolderContact", ac.getContact());
      }
    }
    if (account.getPrimaryLocation() == null && account.getAccountLocations().length > 0) {
      account.setFieldValue("PrimaryLocation", account.getAccountLocations()[0]);
    }
  }

  public AccountBuilder withServiceTier(typekey.CustomerServiceTier tier) {
    return set("ServiceTier", tier);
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
}

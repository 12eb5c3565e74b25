// Stand-in for the host's PolicyLocationBuilder.
package gw.api.builder;

import entity.Account;
import entity.AccountLocation;
import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import typekey.FireProtectClass;
import typekey.State;

/**
 * Builds a location of the parent policy period. A location given no account location is at the
 * account's first location, or at a new account location in its state when the account has none.
 */
public class PolicyLocationBuilder extends DataBuilder<PolicyLocation, PolicyLocationBuilder> {
  public PolicyLocationBuilder() {
    super(TypeSystem.get(PolicyLocation.class));
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyLocation>) location -> {
      Account account = location.getBranch().getPolicy().getAccount();
      AccountLocation accountLocation = location.getAccountLocation();
      if (accountLocation == null) {
        AccountLocation[] existing = account.getAccountLocations();
        AccountLocationBuilder newLocation = new AccountLocationBuilder();
        accountLocation = existing.length > 0 && location.getState() == null ? existing[0]
            : (location.getState() == null ? newLocation : newLocation.withState(location.getState())).create(location.getBundle());
        location.setFieldValue("AccountLocation", accountLocation);
      }
      if (accountLocation.getAccount() == null) {
        account.addToAccountLocations(accountLocation);
      }
      if (location.getState() == null) {
        location.setFieldValue("State", accountLocation.getState());
      }
    });
  }

  protected PolicyLocation createBean(BuilderContext context) {
    PolicyPeriod period = (PolicyPeriod) context.getParentBean();
    PolicyLocation location = new PolicyLocation(period);
    period.addToPolicyLocations(location);
    return location;
  }

  public PolicyLocationBuilder withBuilding(BuildingBuilder building) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("Buildings"), building);
  }

  public PolicyLocationBuilder withState(State state) {
    return set("State", state);
  }

  public PolicyLocationBuilder withAccountLocation(AccountLocation accountLocation) {
    return set("AccountLocation", accountLocation);
  }

  public PolicyLocationBuilder withAccountLocation(AccountLocationBuilder accountLocation) {
    return set("AccountLocation", accountLocation);
  }

  public PolicyLocationBuilder withName(String name) {
    return set("Name", name);
  }

  public PolicyLocationBuilder withFireProtectClass(FireProtectClass fireProtectClass) {
    return set("FireProtectClass", fireProtectClass);
  }
}

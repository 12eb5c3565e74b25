// Stand-in for the host's AccountLocationBuilder.
package gw.api.builder;

import entity.AccountLocation;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.State;

/** Builds an account location, in California unless given a state. */
public class AccountLocationBuilder extends DataBuilder<AccountLocation, AccountLocationBuilder> {
  public AccountLocationBuilder() {
    super(TypeSystem.get(AccountLocation.class));
    withState(State.TC_CA);
  }

  public AccountLocationBuilder withState(State state) {
    return set("State", state);
  }

  /** A location of that number on its account. */
  public AccountLocationBuilder(int locationNum) {
    this();
    set("LocationNum", locationNum);
  }
}

// Stand-in for the host's AccountProducerCodeBuilder.
package gw.api.builder;

import entity.AccountProducerCode;
import entity.ProducerCode;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class AccountProducerCodeBuilder extends DataBuilder<AccountProducerCode, AccountProducerCodeBuilder> {
  public AccountProducerCodeBuilder() {
    super(TypeSystem.get(AccountProducerCode.class));
  }

  public AccountProducerCodeBuilder withCode(ProducerCode code) {
    return set("ProducerCode", code);
  }
}

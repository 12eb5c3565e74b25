// Stand-in for the host's ProducerCodeBuilder.
package gw.api.builder;

import entity.Organization;
import entity.ProducerCode;
import entity.ProducerCodeRole;
import entity.Role;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import typekey.Currency;
import typekey.ProducerStatus;

public class ProducerCodeBuilder extends DataBuilder<ProducerCode, ProducerCodeBuilder> {
  public ProducerCodeBuilder() {
    super(TypeSystem.get(ProducerCode.class));
    addPopulator((BeanPopulator<ProducerCode>) code -> {
      if (code.getCommissionPlans().length == 0) {
        code.addCommissionPlanForCurrency(Currency.TC_USD);
      }
    });
  }

  public ProducerCodeBuilder withCode(String code) {
    return set("Code", code);
  }

  public ProducerCodeBuilder withStatus(ProducerStatus status) {
    return set("ProducerStatus", status);
  }

  public ProducerCodeBuilder withOrganization(Organization organization) {
    return set("Organization", organization);
  }

  /** The code carries that role, beside the roles given before. */
  public ProducerCodeBuilder withRole(Role role) {
    return addPopulator((BeanPopulator<ProducerCode>) code -> {
      ProducerCodeRole codeRole = new ProducerCodeRole(code);
      codeRole.setProducerCode(code);
      codeRole.setRole(role);
    });
  }
}

// Stand-in for the host's PolicyAddlNamedInsuredBuilder.
package gw.api.builder;

import entity.PolicyAddlNamedInsured;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class PolicyAddlNamedInsuredBuilder extends PolicyContactRoleBuilder<PolicyAddlNamedInsured, PolicyAddlNamedInsuredBuilder> {
  public PolicyAddlNamedInsuredBuilder() {
    super((IEntityType) TypeSystem.get(PolicyAddlNamedInsured.class));
  }
}

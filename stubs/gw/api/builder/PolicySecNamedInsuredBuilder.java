// Stand-in for the host's PolicySecNamedInsuredBuilder.
package gw.api.builder;

import entity.PolicySecNamedInsured;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

public class PolicySecNamedInsuredBuilder extends PolicyContactRoleBuilder<PolicySecNamedInsured, PolicySecNamedInsuredBuilder> {
  public PolicySecNamedInsuredBuilder() {
    super((IEntityType) TypeSystem.get(PolicySecNamedInsured.class));
  }
}

// Stand-in for the host's PolicyConditionBuilder.
package gw.api.builder;

import entity.PolicyCondition;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;

public class PolicyConditionBuilder extends DataBuilder<PolicyCondition, PolicyConditionBuilder> {
  public PolicyConditionBuilder(IType type) {
    super(type);
  }
}

// Stand-in for the host's RuleConditionBuilder.
package gw.bizrules.databuilder;

import entity.RuleCondition;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

public class RuleConditionBuilder extends DataBuilder<RuleCondition, RuleConditionBuilder> {
  public RuleConditionBuilder() {
    super(TypeSystem.get(RuleCondition.class));
  }
}

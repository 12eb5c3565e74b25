// Stand-in for the host's LookupExpressionFragmentBuilder.
package gw.bizrules.databuilder;

import entity.LookupExpressionFragment;

import gw.lang.reflect.TypeSystem;

public class LookupExpressionFragmentBuilder extends ExpressionFragmentBuilder<LookupExpressionFragment, LookupExpressionFragmentBuilder> {
  public LookupExpressionFragmentBuilder() {
    super(TypeSystem.get(LookupExpressionFragment.class));
  }

  public LookupExpressionFragmentBuilder withRuleLookupRequestDef(RuleLookupRequestDefBuilder value) {
    return set("RuleLookupRequestDef", value);
  }
}

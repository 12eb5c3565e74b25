// Stand-in for the host's ExpressionFragmentBuilder: the base of the expression fragment builders.
package gw.bizrules.databuilder;

import entity.ExpressionFragment;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/** Builds a fragment of a rule condition's expression; a plain one holds its expression text. */
public class ExpressionFragmentBuilder<T extends ExpressionFragment, B extends ExpressionFragmentBuilder> extends DataBuilder<T, B> {
  protected ExpressionFragmentBuilder(IType type) {
    super(type);
  }

  /** A fragment of that expression text. */
  public static ExpressionFragmentBuilder forExpression(String expression) {
    return new ExpressionFragmentBuilder<>(TypeSystem.get(ExpressionFragment.class)).set("Expression", expression);
  }

  public B withRuleCondition(RuleConditionBuilder condition) {
    return set("RuleCondition", condition);
  }
}

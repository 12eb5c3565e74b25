// Stand-in for the host's RuleConditionLineBuilder.
package gw.bizrules.databuilder;

import entity.RuleConditionLine;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.RuleOperator;

/** A line of a rule condition: left operand, operator and, for a comparison, right operand. */
public class RuleConditionLineBuilder extends DataBuilder<RuleConditionLine, RuleConditionLineBuilder> {
  public RuleConditionLineBuilder() {
    super(TypeSystem.get(RuleConditionLine.class));
  }

  public RuleConditionLineBuilder withLeftOperand(ExpressionFragmentBuilder operand) {
    return set("LeftOperand", operand);
  }

  public RuleConditionLineBuilder withOperator(RuleOperator operator) {
    return set("Operator", operator);
  }

  public RuleConditionLineBuilder withRightOperand(ExpressionFragmentBuilder operand) {
    return set("RightOperand", operand);
  }

  public RuleConditionLineBuilder withRightOperand(String expression) {
    return withRightOperand(ExpressionFragmentBuilder.forExpression(expression));
  }

  public RuleConditionLineBuilder withLineNumber(int lineNumber) {
    return set("LineNumber", lineNumber);
  }
}

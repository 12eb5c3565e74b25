// Stand-in for the host's RuleConditionBuilder.
package gw.bizrules.databuilder;

import entity.RuleCondition;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.RuleConditionType;
import typekey.RuleOperator;

/** A rule condition of a type (all lines, any line, always true) and its lines, numbered in order. */
public class RuleConditionBuilder extends DataBuilder<RuleCondition, RuleConditionBuilder> {
  private int lines;

  public RuleConditionBuilder() {
    super(TypeSystem.get(RuleCondition.class));
  }

  public RuleConditionBuilder withRuleConditionType(RuleConditionType type) {
    return set("RuleConditionType", type);
  }

  public RuleConditionBuilder addRuleConditionLine(RuleConditionLineBuilder line) {
    lines++;
    return addArrayElement(getBeanType().getTypeInfo().getProperty("RuleConditionLines"), line);
  }

  /** A comparison line; a null right operand leaves the line without one. */
  public RuleConditionBuilder addRuleConditionLine(ExpressionFragmentBuilder left, RuleOperator operator, ExpressionFragmentBuilder right) {
    RuleConditionLineBuilder line = new RuleConditionLineBuilder().withLeftOperand(left).withOperator(operator).withLineNumber(lines);
    return addRuleConditionLine(right == null ? line : line.withRightOperand(right));
  }

  public RuleConditionBuilder addRuleConditionLine(String left, RuleOperator operator, ExpressionFragmentBuilder right) {
    return addRuleConditionLine(ExpressionFragmentBuilder.forExpression(left), operator, right);
  }

  public RuleConditionBuilder addRuleConditionLine(String left, RuleOperator operator, String right) {
    return addRuleConditionLine(left, operator, ExpressionFragmentBuilder.forExpression(right));
  }

  /** A line testing whether the expression has a value (or has none). */
  public RuleConditionBuilder addHasValueRuleConditionLine(String expression, RuleOperator operator) {
    return addRuleConditionLine(expression, operator, (ExpressionFragmentBuilder) null);
  }

  /** A line testing whether the expression is true (or false). */
  public RuleConditionBuilder addTrueFalseRuleConditionLine(String expression, RuleOperator operator) {
    return addRuleConditionLine(expression, operator, (ExpressionFragmentBuilder) null);
  }
}

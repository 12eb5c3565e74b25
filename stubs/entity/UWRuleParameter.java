// Stand-in for the host's entity UWRuleParameter.
package entity;

import gw.bizrules.pcf.ExpressionInputMode;

public class UWRuleParameter extends KeyableBean {
  public UWRuleParameter() {
  }

  public UWRuleParameter(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public String getExpression() { return (String) getFieldValue("Expression"); }

  public String getLanguage() { return (String) getFieldValue("Language"); }

  public ExpressionInputMode getInputMode() { return (ExpressionInputMode) getFieldValue("InputMode"); }
}

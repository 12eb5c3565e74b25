// Stand-in for the host's entity UWRule.
package entity;

public class UWRule extends KeyableBean {
  public UWRule() {
  }

  public UWRule(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }

  public UWIssueType getUWIssueType() { return (UWIssueType) getFieldValue("UWIssueType"); }

  public RuleCondition getRuleCondition() { return (RuleCondition) getFieldValue("RuleCondition"); }

  public AppCritLineOfBusiness[] getAppCritLinesOfBusiness() { return array("AppCritLinesOfBusiness", AppCritLineOfBusiness.class); }

  public void addToAppCritLinesOfBusiness(AppCritLineOfBusiness e) { addToArray("AppCritLinesOfBusiness", e, "UWRule"); }

  public AppCritPolicyTransaction[] getAppCritPolicyTransactions() { return array("AppCritPolicyTransactions", AppCritPolicyTransaction.class); }

  public void addToAppCritPolicyTransactions(AppCritPolicyTransaction e) { addToArray("AppCritPolicyTransactions", e, "UWRule"); }

  public UWRuleParameter[] getParameters() { return array("Parameters", UWRuleParameter.class); }

  public void addToParameters(UWRuleParameter e) { addToArray("Parameters", e, "UWRule"); }
}

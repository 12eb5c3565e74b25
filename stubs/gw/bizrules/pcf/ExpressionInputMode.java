// Stand-in for the host's ExpressionInputMode: how a rule expression is written.
package gw.bizrules.pcf;

public enum ExpressionInputMode {
  template,
  formula
}

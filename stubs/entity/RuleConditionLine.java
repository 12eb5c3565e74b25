// Stand-in for the host's entity RuleConditionLine.
package entity;

public class RuleConditionLine extends KeyableBean {
  public RuleConditionLine() {
  }

  public RuleConditionLine(Object owner) {
    super(owner);
  }
}

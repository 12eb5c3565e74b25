// Stand-in for the host's entity RuleCondition.
package entity;

public class RuleCondition extends KeyableBean {
  public RuleCondition() {
  }

  public RuleCondition(Object owner) {
    super(owner);
  }
}

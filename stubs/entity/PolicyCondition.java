// Stand-in for the host's entity PolicyCondition.
package entity;

public class PolicyCondition extends KeyableBean {
  public PolicyCondition() {
  }

  public PolicyCondition(Object owner) {
    super(owner);
  }
}

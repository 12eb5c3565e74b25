// Stand-in for the host's entity PolicyPriNamedInsured.
package entity;

public class PolicyPriNamedInsured extends PolicyContactRole {
  public PolicyPriNamedInsured() {
  }

  public PolicyPriNamedInsured(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity PolicyAddlNamedInsured.
package entity;

public class PolicyAddlNamedInsured extends PolicyContactRole {
  public PolicyAddlNamedInsured() {
  }

  public PolicyAddlNamedInsured(Object owner) {
    super(owner);
  }
}

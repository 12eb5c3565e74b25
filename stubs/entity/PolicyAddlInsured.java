// Stand-in for the host's entity PolicyAddlInsured.
package entity;

public class PolicyAddlInsured extends PolicyContactRole {
  public PolicyAddlInsured() {
  }

  public PolicyAddlInsured(Object owner) {
    super(owner);
  }
}

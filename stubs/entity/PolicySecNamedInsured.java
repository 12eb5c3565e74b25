// Stand-in for the host's entity PolicySecNamedInsured.
package entity;

public class PolicySecNamedInsured extends PolicyContactRole {
  public PolicySecNamedInsured() {
  }

  public PolicySecNamedInsured(Object owner) {
    super(owner);
  }
}

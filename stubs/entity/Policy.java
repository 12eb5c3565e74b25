// Stand-in for the host's entity Policy.
package entity;

public class Policy extends KeyableBean {
  public Policy() {
  }

  public Policy(Object owner) {
    super(owner);
  }
}

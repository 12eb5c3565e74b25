// Stand-in for the host's entity Contingency.
package entity;

public class Contingency extends KeyableBean {
  public Contingency() {
  }

  public Contingency(Object owner) {
    super(owner);
  }
}

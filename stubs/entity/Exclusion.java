// Stand-in for the host's entity Exclusion.
package entity;

public class Exclusion extends KeyableBean {
  public Exclusion() {
  }

  public Exclusion(Object owner) {
    super(owner);
  }
}

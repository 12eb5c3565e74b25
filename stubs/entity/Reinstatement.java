// Stand-in for the host's entity Reinstatement.
package entity;

public class Reinstatement extends Job {
  public Reinstatement() {
  }

  public Reinstatement(Object owner) {
    super(owner);
  }
}

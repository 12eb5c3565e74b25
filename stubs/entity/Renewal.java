// Stand-in for the host's entity Renewal.
package entity;

public class Renewal extends Job {
  public Renewal() {
  }

  public Renewal(Object owner) {
    super(owner);
  }
}

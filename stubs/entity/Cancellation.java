// Stand-in for the host's entity Cancellation.
package entity;

public class Cancellation extends Job {
  public Cancellation() {
  }

  public Cancellation(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity Rewrite.
package entity;

public class Rewrite extends Job {
  public Rewrite() {
  }

  public Rewrite(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity Issuance.
package entity;

public class Issuance extends Job {
  public Issuance() {
  }

  public Issuance(Object owner) {
    super(owner);
  }
}

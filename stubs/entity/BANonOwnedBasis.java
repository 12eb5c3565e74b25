// Stand-in for the host's entity BANonOwnedBasis.
package entity;

public class BANonOwnedBasis extends KeyableBean {
  public BANonOwnedBasis() {
  }

  public BANonOwnedBasis(Object owner) {
    super(owner);
  }
}

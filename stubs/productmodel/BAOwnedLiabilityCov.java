// Stand-in for the host's product model coverage type BAOwnedLiabilityCov.
package productmodel;

public class BAOwnedLiabilityCov extends entity.Coverage {
  public BAOwnedLiabilityCov() {
  }

  public BAOwnedLiabilityCov(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity WCModifier.
package entity;

public class WCModifier extends Modifier {
  public WCModifier() {
  }

  public WCModifier(Object owner) {
    super(owner);
  }
}

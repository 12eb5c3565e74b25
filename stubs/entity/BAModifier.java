// Stand-in for the host's entity BAModifier.
package entity;

public class BAModifier extends Modifier {
  public BAModifier() {
  }

  public BAModifier(Object owner) {
    super(owner);
  }
}

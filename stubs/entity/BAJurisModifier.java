// Stand-in for the host's entity BAJurisModifier.
package entity;

public class BAJurisModifier extends Modifier {
  public BAJurisModifier() {
  }

  public BAJurisModifier(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity CPModifier.
package entity;

public class CPModifier extends Modifier {
  public CPModifier() {
  }

  public CPModifier(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity GLModifier.
package entity;

public class GLModifier extends Modifier {
  public GLModifier() {
  }

  public GLModifier(Object owner) {
    super(owner);
  }
}

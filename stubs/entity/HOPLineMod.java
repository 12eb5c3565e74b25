// Stand-in for the host's entity HOPLineMod.
package entity;

public class HOPLineMod extends Modifier {
  public HOPLineMod() {
  }

  public HOPLineMod(Object owner) {
    super(owner);
  }
}

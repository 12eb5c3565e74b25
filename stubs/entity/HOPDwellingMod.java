// Stand-in for the host's entity HOPDwellingMod.
package entity;

public class HOPDwellingMod extends Modifier {
  public HOPDwellingMod() {
  }

  public HOPDwellingMod(Object owner) {
    super(owner);
  }
}

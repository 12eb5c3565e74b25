// Stand-in for the host: the enhancements of beans that hold rating modifiers.
package gw.policy;

import entity.KeyableBean;
import entity.Modifier;

import gw.api.productmodel.ModifierPattern;

public class ModifiableEnhancement {
  /**
   * Brings the owner's modifiers in line with the modifier patterns of its product model. The
   * stand-in has no product model, so an owner holds just the modifiers added to it.
   */
  public static void syncModifiers(KeyableBean owner) {
  }

  /** The modifier of that pattern among the given ones, or null. */
  public static Modifier getModifier(Modifier[] modifiers, ModifierPattern pattern) {
    for (Modifier modifier : modifiers) {
      if (pattern.getCode().equals(modifier.getPatternCode())) {
        return modifier;
      }
    }
    return null;
  }
}

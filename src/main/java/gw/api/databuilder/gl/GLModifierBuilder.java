/*
 * Resolves the pattern code held from construction into a ModifierPattern at build time. It then
 * syncs the parent line's modifiers and hands back the line's modifier for that pattern. If either
 * lookup fails, the build stops with an IllegalStateException that carries a display-key message.
 */
package gw.api.databuilder.gl;

import entity.GLModifier;
import entity.GeneralLiabilityLine;
import entity.Modifier;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.locale.DisplayKey;
import gw.api.productmodel.ModifierPattern;
import gw.api.upgrade.PCCoercions;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.policy.ModifiableEnhancement;

import manifold.internal.runtime.Bootstrap;

/**
 * Does not create a modifier. It returns the one the parent GeneralLiabilityLine already holds for
 * the given pattern code.
 */
public class GLModifierBuilder extends DataBuilder<GLModifier, GLModifierBuilder> implements IGosuClassObject {
  /**
   * Set once in the constructor and read only in createBean.
   */
  String _modifierPatternCode;

  static {
    Bootstrap.init();
  }

  public GLModifierBuilder(String modifierPatternCode) {
    super(TypeSystem.getByFullName("entity.GLModifier", "_default_"));
    _modifierPatternCode = modifierPatternCode;
  }

  private IType modifierPatternType() {
    return TypeSystem.getByFullName("gw.api.productmodel.ModifierPattern", "_default_");
  }

  @Override
  protected GLModifier createBean(BuilderContext context) {
    // The parent bean must be a GeneralLiabilityLine, or the cast fails.
    GeneralLiabilityLine line = (GeneralLiabilityLine) context.getParentBean();
    // A code that matches no pattern gives null here, which the next check turns into an exception
    // that names the code.
    ModifierPattern pattern = (ModifierPattern) PCCoercions.makeProductModel(new LazyTypeResolver(this::modifierPatternType), _modifierPatternCode);
    if (pattern == null) {
      throw new IllegalStateException(DisplayKey.get("Builder.GLModifier.Error.InvalidPatternCode", _modifierPatternCode));
    }
    // Runs before the lookup, so getModifier sees the synced set of modifiers. A null result even
    // after syncing is treated as an error.
    ModifiableEnhancement.syncModifiers(line);
    Modifier modifier = line.getModifier(pattern);
    if (modifier == null) {
      throw new IllegalStateException(DisplayKey.get("Builder.GLModifier.Error.InvalidPattern", pattern));
    }
    // The cast assumes that the modifier a GeneralLiabilityLine returns is a GLModifier.
    return (GLModifier) modifier;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

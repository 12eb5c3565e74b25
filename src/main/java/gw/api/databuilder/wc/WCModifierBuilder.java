/*
 * Finds an existing WCModifier on a parent WCJurisdiction by pattern code and sets its rate or
 * boolean value. createBean resolves the code to a ModifierPattern and asks the jurisdiction for
 * its modifier of that pattern. If either lookup comes back null, it fails with an
 * IllegalStateException carrying a localized message. The with methods record property values for
 * the modifier that was found.
 */
package gw.api.databuilder.wc;

import entity.Modifier;
import entity.WCJurisdiction;
import entity.WCModifier;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.locale.DisplayKey;
import gw.api.productmodel.ModifierPattern;
import gw.api.upgrade.PCCoercions;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

/**
 * Builder for {@link entity.WCModifier}.
 */
public class WCModifierBuilder extends DataBuilder<WCModifier, WCModifierBuilder> implements IGosuClassObject {
  /**
   * Resolved to a ModifierPattern only inside createBean, so an unknown code fails at build time,
   * not at construction.
   */
  String _modifierPatternCode;

  static {
    Bootstrap.init();
  }

  public WCModifierBuilder(String modifierPatternCode) {
    super(TypeSystem.getByFullName("entity.WCModifier", "_default_"));
    _modifierPatternCode = modifierPatternCode;
  }

  /**
   * Passed lazily to LazyTypeResolver so the ModifierPattern type is looked up only when the
   * coercion needs it.
   */
  private IType getModifierPatternType()
  {
     return TypeSystem.getByFullName("gw.api.productmodel.ModifierPattern", "_default_");
  }

  @Override
  protected WCModifier createBean(BuilderContext context) {
    WCJurisdiction jurisdiction ;
    Bean bean = context == null ? ( Bean ) null : context.getParentBean();
    // The parent must be the jurisdiction; other parent beans are coerced to WCJurisdiction.
    if (bean instanceof WCJurisdiction || bean == null) {
      jurisdiction = ( WCJurisdiction ) bean;
    } else {
      jurisdiction = ( WCJurisdiction ) TypeAsTransformer.coerceValue(bean, TypeSystem.getByFullName("entity.WCJurisdiction", "_default_"), RuntimeCoercer.instance());
    }
    ModifierPattern modifierPattern = ( ModifierPattern ) PCCoercions.makeProductModel(new LazyTypeResolver(this::getModifierPatternType), _modifierPatternCode);
    if (modifierPattern == null) {
      throw new IllegalStateException(DisplayKey.get("Builder.WCModifier.Error.InvalidPatternCode", _modifierPatternCode));
    }
    // Returns the jurisdiction's existing modifier rather than creating one, so that pattern must
    // already be available on the jurisdiction.
    Modifier modifier = jurisdiction.getModifier(modifierPattern);
    if (modifier == null) {
      throw new IllegalStateException(DisplayKey.get("Builder.WCModifier.Error.InvalidPattern",modifierPattern));
    }
    // modifier is non-null here; a WCModifier is cast directly and any other Modifier is coerced
    // at runtime.
    return ( Object ) modifier instanceof WCModifier || modifier == null ? ( WCModifier ) ( Object ) modifier : ( WCModifier ) TypeAsTransformer.coerceValue(modifier, TypeSystem.getByFullName("entity.WCModifier", "_default_"), RuntimeCoercer.instance());
  }

  /**
   * BigDecimal.valueOf uses the double's shortest decimal string, so 1.05 is stored as 1.05 rather
   * than its binary expansion.
   */
  public WCModifierBuilder withRateValue(double value) {
    set(TypeSystem.getByFullName("entity.WCModifier", "_default_").getTypeInfo().getProperty("RateModifier"),BigDecimal.valueOf(value));
    return this;
  }

  public WCModifierBuilder withBooleanValue(boolean value) {
    set(TypeSystem.getByFullName("entity.WCModifier", "_default_").getTypeInfo().getProperty("BooleanModifier"),Boolean.valueOf(value));
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

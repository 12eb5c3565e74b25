/*
 * Returns the CPModifier the line already holds for a pattern instead of creating a new bean.
 * createBean resolves the ModifierPattern from the code given to the constructor, syncs the line's
 * modifiers, and fetches the one for that pattern. withRateValue and withBooleanValue then set its
 * value. An unknown pattern code or a missing modifier each raise IllegalStateException with a
 * localized message.
 */
package gw.api.databuilder.cp;

import entity.CPModifier;
import entity.CommercialPropertyLine;

import gw.api.productmodel.ModifierPattern;
import gw.api.upgrade.PCCoercions;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.policy.ModifiableEnhancement;

import manifold.internal.runtime.Bootstrap;

public  class CPModifierBuilder extends gw.api.databuilder.DataBuilder<entity.CPModifier, CPModifierBuilder> implements gw.lang.reflect.gs.IGosuClassObject {

  /**
   * The pattern code is kept as given and resolved only when createBean runs.
   */
  String _modifierPatternCode;

static {
  Bootstrap.init();
}

private IType resolveModifierPatternType() {
  return TypeSystem.getByFullName("gw.api.productmodel.ModifierPattern", "_default_");
}

public CPModifierBuilder(String modifierPatternCode) {
  super(TypeSystem.getByFullName("entity.CPModifier", "_default_"));
  _modifierPatternCode = modifierPatternCode;
}

@Override
protected CPModifier createBean(gw.api.databuilder.BuilderContext context) {
  Bean bean = context == null ? (Bean) null : context.getParentBean();
  var line = bean instanceof CommercialPropertyLine || bean == null ? (CommercialPropertyLine) bean : (CommercialPropertyLine) TypeAsTransformer.coerceValue(bean, TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_"), RuntimeCoercer.instance());
  // The code is coerced to a ModifierPattern through a lazy resolver; a null result means no
  // pattern matched the code.
  var pattern = (ModifierPattern) PCCoercions.makeProductModel(new LazyTypeResolver(this::resolveModifierPatternType), _modifierPatternCode);
  if (pattern == null) {
    throw new IllegalStateException(gw.api.locale.DisplayKey.get("Builder.CPModifier.Error.InvalidPatternCode", _modifierPatternCode));
  }
  // The line's modifiers are synced before the lookup, so getModifier searches the synced set.
  ModifiableEnhancement.syncModifiers(line);
  var modifier = line.getModifier(pattern);
  if (modifier == null) {
    throw new IllegalStateException(gw.api.locale.DisplayKey.get("Builder.CPModifier.Error.InvalidPattern", pattern));
  }
  return modifier instanceof CPModifier || modifier == null ? (CPModifier) modifier : (CPModifier) TypeAsTransformer.coerceValue(modifier, TypeSystem.getByFullName("entity.CPModifier", "_default_"), RuntimeCoercer.instance());
}

public CPModifierBuilder withRateValue(double value) {
  // FLOOR at scale 4 rounds toward negative infinity. For example, 1.23456 becomes 1.2345 and
  // -0.00005 becomes -0.0001. BigDecimal.valueOf uses the double's shortest decimal string, so 0.1
  // stays 0.1000.
  var doubleVal = java.math.BigDecimal.valueOf(value).setScale(4, java.math.RoundingMode.FLOOR);
  set(TypeSystem.getByFullName("entity.CPModifier", "_default_").getTypeInfo().getProperty("RateModifier"), doubleVal);
  return this;
}

public CPModifierBuilder withBooleanValue(boolean value) {
  set(TypeSystem.getByFullName("entity.CPModifier", "_default_").getTypeInfo().getProperty("BooleanModifier"), value);
  return this;
}

@Override public IType getIntrinsicType() { return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this); }}

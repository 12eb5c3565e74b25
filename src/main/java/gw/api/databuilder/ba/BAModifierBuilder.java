/*
 * Returns the line-level BAModifier that the parent business auto line already holds for a
 * modifier pattern, following the same steps as BAJurisModifierBuilder but with the line as
 * parent. createBean resolves the stored pattern code, syncs the line's modifiers, then fetches
 * and casts the modifier for that pattern. The rate or boolean values recorded by the with-methods
 * then apply to that bean.
 */
package gw.api.databuilder.ba;

import entity.Modifier;

import manifold.internal.runtime.Bootstrap;

public class BAModifierBuilder extends gw.api.databuilder.DataBuilder<entity.BAModifier, BAModifierBuilder> implements gw.lang.reflect.gs.IGosuClassObject {
  java.lang.String _modifierPatternCode;

  static {
    Bootstrap.init();
  }

  public BAModifierBuilder(java.lang.String modifierPatternCode){
    super(gw.lang.reflect.TypeSystem.getByFullName("entity.BAModifier", "_default_"));
    _modifierPatternCode = modifierPatternCode;
  }private gw.lang.reflect.IType patternType(){
    return gw.lang.reflect.TypeSystem.getByFullName("gw.api.productmodel.ModifierPattern", "_default_");
  }@java.lang.Override
  protected entity.BAModifier createBean(gw.api.databuilder.BuilderContext context) {
    entity.BAModifier bean = null;
    // Unlike the jurisdiction modifier, the parent is cast to entity.BusinessAutoLine. A null
    // context leaves line null, which only fails after the pattern check.
    entity.BusinessAutoLine line = (context == null) ? (entity.BusinessAutoLine) null : ((entity.BusinessAutoLine)context.getParentBean());
    gw.api.productmodel.ModifierPattern pattern = ((gw.api.productmodel.ModifierPattern) gw.api.upgrade.PCCoercions.makeProductModel(new gw.lang.reflect.LazyTypeResolver( () -> patternType() ), _modifierPatternCode) );

        if( pattern == null ) {
          throw new java.lang.IllegalStateException( gw.api.locale.DisplayKey.get("Builder.BAModifier.Error.InvalidPatternCode", _modifierPatternCode) );
        }

        if( line == null ) {
          throw new java.lang.NullPointerException();
        }

        // Syncing must come before getModifier, and only the result after syncing is checked; a
        // null there is reported as an invalid pattern.
        gw.policy.ModifiableEnhancement.syncModifiers(line);

        Modifier mod = line.getModifier(pattern);

        if( mod == null ) {
          throw new java.lang.IllegalStateException( gw.api.locale.DisplayKey.get("Builder.BAModifier.Error.InvalidPattern", pattern) );
        }

        bean =  (entity.BAModifier) mod;

    return bean;
  }public BAModifierBuilder withRateValue(double value){
    // This uses the same four-decimal FLOOR rounding as the jurisdiction modifier, so 0.987654 is
    // stored as 0.9876.
    var doubleVal = java.math.BigDecimal.valueOf( value ).setScale( 4, java.math.RoundingMode.FLOOR );
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAModifier", "_default_").getTypeInfo().getProperty("RateModifier"), doubleVal);
    return this;
  }public BAModifierBuilder withBooleanValue(boolean value){
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAModifier", "_default_").getTypeInfo().getProperty("BooleanModifier"), value);
    return this;
  }@Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType( this );
  }

}

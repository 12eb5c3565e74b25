/*
 * Returns a BAJurisModifier that already exists on a parent BAJurisdiction rather than creating a
 * new one. createBean turns the stored pattern code into a ModifierPattern, syncs the
 * jurisdiction's modifiers, fetches the modifier for that pattern and returns it. withRateValue
 * and withBooleanValue record the values to set on that modifier.
 */
package gw.api.databuilder.ba;

import manifold.internal.runtime.Bootstrap;

public class BAJurisModifierBuilder extends gw.api.databuilder.DataBuilder<entity.BAJurisModifier, BAJurisModifierBuilder> implements gw.lang.reflect.gs.IGosuClassObject {
  /**
   * The code is resolved only in createBean, so an unknown code fails when the bean is built, not
   * when the builder is made.
   */
  java.lang.String _modifierPatternCode;

  static {
    Bootstrap.init();
  }

  public BAJurisModifierBuilder(java.lang.String modifierPatternCode){
    super(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisModifier", "_default_"));
    _modifierPatternCode = modifierPatternCode;
  }private gw.lang.reflect.IType patternType(){
    return gw.lang.reflect.TypeSystem.getByFullName("gw.api.productmodel.ModifierPattern", "_default_");
  }@java.lang.Override
  protected entity.BAJurisModifier createBean(gw.api.databuilder.BuilderContext context) {
    entity.BAJurisModifier bean = null;
    entity.BAJurisdiction jurisdiction = (context == null) ? (entity.BAJurisdiction) null : ((entity.BAJurisdiction)context.getParentBean());
    gw.api.productmodel.ModifierPattern pattern = ((gw.api.productmodel.ModifierPattern) gw.api.upgrade.PCCoercions.makeProductModel(new gw.lang.reflect.LazyTypeResolver( () -> patternType() ), _modifierPatternCode) );

        // The pattern check runs before the jurisdiction check, so an unknown code raises
        // IllegalStateException even when there is no parent jurisdiction.
        if( pattern == null ) {
          throw new java.lang.IllegalStateException( gw.api.locale.DisplayKey.get("Builder.BAModifier.Error.InvalidPatternCode", _modifierPatternCode) );
        }

        if( jurisdiction == null ) {
          throw new java.lang.NullPointerException();
        }

        // make sure the jurisdiction's modifiers exist before looking one up
        gw.policy.ModifiableEnhancement.syncModifiers(jurisdiction);

        var mod = jurisdiction.getModifier(pattern);
        if( mod == null ) {
          throw new java.lang.IllegalStateException( gw.api.locale.DisplayKey.get("Builder.BAModifier.Error.InvalidPattern", pattern) );
        }

        // The cast throws ClassCastException if the jurisdiction returns a modifier of another
        // type.
        bean = (entity.BAJurisModifier) mod;

    return bean;
  }public BAJurisModifierBuilder withRateValue(double value){
    // Rounds toward negative infinity to four decimals, so 1.23456 becomes 1.2345 and -0.12345
    // becomes -0.1235. NaN or infinite input makes BigDecimal.valueOf throw NumberFormatException.
    var doubleVal = java.math.BigDecimal.valueOf( value ).setScale( 4, java.math.RoundingMode.FLOOR );
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisModifier", "_default_").getTypeInfo().getProperty("RateModifier"), doubleVal);
    return this;
  }public BAJurisModifierBuilder withBooleanValue(boolean value){
    this.set(gw.lang.reflect.TypeSystem.getByFullName("entity.BAJurisModifier", "_default_").getTypeInfo().getProperty("BooleanModifier"), value);
    return this;
  }@Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType( this );
  }

}

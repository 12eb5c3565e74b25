/*
 * Builds the rate factor entity that CalcStepDefinitionOperandBuilder.withReturnFactor adds to a
 * lookup operand's RateFactors, naming which factor column of the table the lookup returns.
 */
package gw.rating.flow.builders;

import entity.CalcStepDefinitionRateFactor;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds the factor that a rate table lookup operand returns, named by its factor column.
 */
public class CalcStepDefinitionRateFactorBuilder extends DataBuilder<CalcStepDefinitionRateFactor, CalcStepDefinitionRateFactorBuilder> implements IGosuClassObject {
  static {
    // Runs once when the class loads, before any builder is made.
    Bootstrap.init();
  }

  public CalcStepDefinitionRateFactorBuilder() {
    super(TypeSystem.getByFullName("entity.CalcStepDefinitionRateFactor", "_default_"));
  }

  /**
   * Takes the column name, not the physical column name such as "Factor".
   */
  public CalcStepDefinitionRateFactorBuilder withColumnName(String columnName) {
    return set("ColumnName", columnName);
  }

  /**
   * Reports this builder's runtime Gosu type.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

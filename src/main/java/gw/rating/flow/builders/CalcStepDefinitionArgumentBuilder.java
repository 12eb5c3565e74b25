package gw.rating.flow.builders;

import entity.CalcStepDefinitionArgument;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;

/**
 * Builds an argument of a rate table lookup or function operand: the parameter it fills and where
 * its value comes from (an in-scope parameter, a local variable, a cost data field or a constant).
 * An argument given no source takes the value from the table's argument source set.
 */
public class CalcStepDefinitionArgumentBuilder extends DataBuilder<CalcStepDefinitionArgument, CalcStepDefinitionArgumentBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public CalcStepDefinitionArgumentBuilder() {
    super(TypeSystem.getByFullName("entity.CalcStepDefinitionArgument", "_default_"));
  }

  /** The table column or function parameter this argument fills. */
  public CalcStepDefinitionArgumentBuilder withParam(String param) {
    return set("Param", param);
  }

  public CalcStepDefinitionArgumentBuilder withParamType(String type) {
    return set("ParamType", type);
  }

  public CalcStepDefinitionArgumentBuilder withInScope(CalcRoutineParamName param, String path, String type, boolean nullSafe) {
    return set("InScopeParam", param).set("InScopePath", path).set("InScopeType", type).set("InScopeNullSafe", nullSafe);
  }

  /** As withInScope, reading the value of the named coverage term of the in-scope coverage. */
  public CalcStepDefinitionArgumentBuilder withInScope(CalcRoutineParamName param, String path, String type, boolean nullSafe, String covTermPattern) {
    return withInScope(param, path, type, nullSafe).set("CovTermPattern", covTermPattern);
  }

  public CalcStepDefinitionArgumentBuilder withLocalVariable(String variable) {
    return set("LocalVariable", variable);
  }

  public CalcStepDefinitionArgumentBuilder withLocalVariable(String variable, String fieldName) {
    return withLocalVariable(variable).set("LocalVariableFieldName", fieldName);
  }

  public CalcStepDefinitionArgumentBuilder withCostDataField(String field) {
    return set("CostDataField", field);
  }

  /** A constant as source text, e.g. "\"PALiabilityCov\"". */
  public CalcStepDefinitionArgumentBuilder withConstant(String value) {
    return set("ConstantValue", value);
  }

  /** The typelist value of that code. */
  public CalcStepDefinitionArgumentBuilder withTypeListConstant(String code, IType typeList) {
    return withConstant(code).set("ConstantType", typeList.getName());
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

package gw.rating.flow.builders;

import entity.CalcStepDefinitionArgument;
import entity.CalcStepDefinitionOperand;
import entity.RateTableArgumentSource;
import entity.RateTableArgumentSourceSet;
import entity.RateTableDefinition;

import gw.api.databuilder.DataBuilder;
import gw.entity.TypeKey;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.flow.util.QueryUtils;

import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;
import typekey.CalcStepOperandType;
import typekey.CalcStepOperatorType;
import typekey.RoundingScaleType;

/**
 * Builds an operand of a rate routine step: the operator that joins it to what comes before, and
 * its value: a constant, an in-scope parameter, a local variable, a cost data field, a function, a
 * rate table lookup or a rounding. Condition operands are put in order by their operand order.
 */
public class CalcStepDefinitionOperandBuilder extends DataBuilder<CalcStepDefinitionOperand, CalcStepDefinitionOperandBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public CalcStepDefinitionOperandBuilder() {
    super(TypeSystem.getByFullName("entity.CalcStepDefinitionOperand", "_default_"));
  }

  /** The argument source set with that code of the table with that code on that policy line, or null. */
  public static RateTableArgumentSourceSet getArgumentSourceSet(String policyLine, String tableCode, String setCode) {
    RateTableDefinition definition = QueryUtils.getRateTableDefinitionForCodeAndLine(tableCode, policyLine);
    if (definition != null) {
      for (RateTableArgumentSourceSet set : definition.getArgumentSourceSets()) {
        if (setCode.equals(set.getCode())) {
          return set;
        }
      }
    }
    return null;
  }

  public CalcStepDefinitionOperandBuilder withOperatorType(CalcStepOperatorType operator) {
    return set("OperatorType", operator);
  }

  public CalcStepDefinitionOperandBuilder withOperandType(CalcStepOperandType type) {
    return set("OperandType", type);
  }

  public CalcStepDefinitionOperandBuilder withOperandOrder(int order) {
    return set("OperandOrder", order);
  }

  public CalcStepDefinitionOperandBuilder withConstant(String value) {
    return withOperandType(CalcStepOperandType.TC_CONSTANT).set("ConstantValue", value);
  }

  public CalcStepDefinitionOperandBuilder withConstantValue(String value) {
    return withConstant(value);
  }

  public CalcStepDefinitionOperandBuilder withTypedConstant(String value, IType type) {
    return withConstant(value).set("ConstantType", type.getName());
  }

  public CalcStepDefinitionOperandBuilder withTypeListConstant(TypeKey value) {
    return withTypedConstant(value.getCode(), TypeSystem.get(value.getClass()));
  }

  /** A constant collection of typelist values, as their codes separated by commas. */
  public CalcStepDefinitionOperandBuilder asTypeKeyCollection(TypeKey[] values) {
    List<String> codes = new ArrayList<>();
    for (TypeKey value : values) {
      codes.add(value.getCode());
    }
    return withTypedConstant(String.join(",", codes), TypeSystem.get(values.getClass().getComponentType()));
  }

  public CalcStepDefinitionOperandBuilder withInScope(CalcRoutineParamName param, String path, String type, boolean nullSafe) {
    return withOperandType(CalcStepOperandType.TC_INSCOPE)
        .set("InScopeParam", param).set("InScopePath", path).set("InScopeType", type).set("InScopeNullSafe", nullSafe);
  }

  public CalcStepDefinitionOperandBuilder withInScopeReference(CalcRoutineParamName param, String path, String type, boolean nullSafe) {
    return withInScope(param, path, type, nullSafe);
  }

  public CalcStepDefinitionOperandBuilder withCostDataField(String field) {
    return withInScope(CalcRoutineParamName.TC_COSTDATA, field, "java.math.BigDecimal", false);
  }

  public CalcStepDefinitionOperandBuilder withLocalVariable(String variable) {
    return withOperandType(CalcStepOperandType.TC_LOCALVAR).set("LocalVariable", variable);
  }

  public CalcStepDefinitionOperandBuilder withLocalVariableFieldName(String fieldName) {
    return set("LocalVariableFieldName", fieldName);
  }

  /** A call of the named rate function, e.g. "min(java.math.BigDecimal, java.math.BigDecimal)". */
  public CalcStepDefinitionOperandBuilder withFunctionName(String function, IType returnType) {
    return withOperandType(CalcStepOperandType.TC_FUNCTION).set("FunctionName", function)
        .set("FunctionReturnType", returnType == null ? null : returnType.getName());
  }

  public CalcStepDefinitionOperandBuilder withRoundingScale(RoundingScaleType scale) {
    return withOperandType(CalcStepOperandType.TC_ROUNDING).set("RoundingScale", scale);
  }

  public CalcStepDefinitionOperandBuilder withLeftParens(int count) {
    return set("LeftParens", count);
  }

  public CalcStepDefinitionOperandBuilder withRightParens(int count) {
    return set("RightParens", count);
  }

  /** A lookup in the rate table with that code. */
  public CalcStepDefinitionOperandBuilder withTableCode(String tableCode) {
    return withOperandType(CalcStepOperandType.TC_RATETABLE).set("TableCode", tableCode);
  }

  public CalcStepDefinitionOperandBuilder withArgumentSourceSetCode(String setCode) {
    return set("ArgumentSourceSetCode", setCode);
  }

  /** A factor the lookup returns; a lookup may return several. */
  public CalcStepDefinitionOperandBuilder withReturnFactor(CalcStepDefinitionRateFactorBuilder factor) {
    return addArrayElement(TypeSystem.getByFullName("entity.CalcStepDefinitionOperand", "_default_").getTypeInfo().getProperty("RateFactors"), factor);
  }

  public CalcStepDefinitionOperandBuilder withArgumentSource(CalcStepDefinitionArgumentBuilder argument) {
    return addArrayElement(TypeSystem.getByFullName("entity.CalcStepDefinitionOperand", "_default_").getTypeInfo().getProperty("Arguments"), argument);
  }

  public CalcStepDefinitionOperandBuilder withArgumentSource(CalcStepDefinitionArgument argument) {
    return addArrayElement(TypeSystem.getByFullName("entity.CalcStepDefinitionOperand", "_default_").getTypeInfo().getProperty("Arguments"), argument);
  }

  /** One argument per source of the set, filling the match op the source belongs to. */
  public CalcStepDefinitionOperandBuilder withDefaultArgumentSources(RateTableArgumentSourceSet sourceSet) {
    for (RateTableArgumentSource source : sourceSet.getRateTableArgumentSources()) {
      withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam(source.getParameter().getName()).set("ArgumentSource", source));
    }
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

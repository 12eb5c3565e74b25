/*
 * Builds a CalcRoutineDefinition and its ordered steps. Header setters record the code, name,
 * policy line pattern code and parameter set. Every step helper ends in withStep, which numbers
 * the step from a private counter and adds it to the Steps array. Store helpers build an
 * assignment step through assign, targeting a CostData field, another writable parameter field or
 * a local variable, while math, rounding and conditional helpers go through step with a step type
 * and operands. Helpers must be called in the order the steps should run, since that order becomes
 * the sort order.
 */
package gw.rating.flow.builders;

import entity.CalcRoutineDefinition;
import entity.CalcRoutineParameterSet;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;
import typekey.CalcStepOperatorType;
import typekey.CalcStepType;
import typekey.RoundingScaleType;

/**
 * Builds a rate routine: its code, name, policy line and parameter set, and its steps. Each step
 * method adds one step, numbered from 0 in the order added. An assignment stores its operand (with
 * the STORE operator) in a local variable or in a field of an in-scope parameter such as CostData; a
 * math step applies its operand's operator to the value of the step before; if, elseif, else and
 * endif steps bracket the steps that follow them.
 */
public class CalcRoutineDefinitionBuilder extends DataBuilder<CalcRoutineDefinition, CalcRoutineDefinitionBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Next sort order to hand out: it starts at 0, rises by one per withStep call and is never
   * reset, so it spans every step added through this instance.
   */
  private int stepCount;

  public CalcRoutineDefinitionBuilder() {
    super(TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_"));
  }

  public CalcRoutineDefinitionBuilder withCode(String code) {
    // Code, policy line and parameter set are set by property name; Name instead passes the
    // IPropertyInfo to the localized setters.
    return set("Code", code);
  }

  public CalcRoutineDefinitionBuilder withName(String name) {
    return setForAllLanguages(TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_").getTypeInfo().getProperty("Name"), name);
  }

  public CalcRoutineDefinitionBuilder withLocalizedNameFromDisplayKey(String displayKey) {
    return setLocalizedFieldFromDisplayKey(TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_").getTypeInfo().getProperty("Name"), displayKey);
  }

  public CalcRoutineDefinitionBuilder withPolicyLinePatternCode(String policyLine) {
    return set("PolicyLinePatternCode", policyLine);
  }

  public CalcRoutineDefinitionBuilder withParamSet(CalcRoutineParameterSet parameterSet) {
    return set("ParameterSet", parameterSet);
  }

  /** Adds the step as the next one. */
  public CalcRoutineDefinitionBuilder withStep(CalcStepDefinitionBuilder step) {
    // Post-increment gives the step the current count before it rises, so three calls number the
    // steps 0, 1 and 2. A step passed in directly is numbered the same way as those made by the
    // helpers.
    return addArrayElement(TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_").getTypeInfo().getProperty("Steps"), step.withSortOrder(stepCount++));
  }

  private CalcRoutineDefinitionBuilder step(CalcStepType type, String notes, CalcStepDefinitionOperandBuilder... operands) {
    // Operands are added in the order given; with none, as for blank, comment, else and endif, the
    // step has only its type and notes.
    CalcStepDefinitionBuilder step = new CalcStepDefinitionBuilder().withStepType(type).withNotes(notes);
    for (CalcStepDefinitionOperandBuilder operand : operands) {
      step.withOperand(operand);
    }
    return withStep(step);
  }

  private CalcRoutineDefinitionBuilder assign(CalcStepDefinitionBuilder location, IType type, CalcStepDefinitionOperandBuilder operand, String notes) {
    // The STORE operator is applied to the operand here, after whatever the caller set on it; the
    // location builder passed in already carries the target.
    return withStep(location.withStepType(CalcStepType.TC_ASSIGNMENT).withStoreType(type).withNotes(notes)
        .withOperand(operand.withOperatorType(CalcStepOperatorType.TC_STORE)));
  }

  private CalcRoutineDefinitionBuilder storeToField(CalcRoutineParamName param, String field, IType type, CalcStepDefinitionOperandBuilder operand, String notes) {
    // The target is a field of the in-scope parameter, and the type becomes the step's store type.
    return assign(new CalcStepDefinitionBuilder().withInScopeLocation(param, field), type, operand, notes);
  }

  private CalcRoutineDefinitionBuilder storeToVariable(String variable, CalcStepDefinitionOperandBuilder operand, String notes) {
    // A local variable target gets a null store type, while field targets pass the field's type.
    return assign(new CalcStepDefinitionBuilder().withStoreLocation(variable), null, operand, notes);
  }

  private static IType decimal() {
    // The Gosu type of BigDecimal, used as the default store type for CostData fields.
    return TypeSystem.get(BigDecimal.class);
  }

  private static CalcStepDefinitionOperandBuilder operand(CalcStepOperatorType operator) {
    return new CalcStepDefinitionOperandBuilder().withOperatorType(operator);
  }

  public CalcRoutineDefinitionBuilder blankStep() {
    return step(CalcStepType.TC_BLANK, null);
  }

  public CalcRoutineDefinitionBuilder sectionCommentStep(String comment) {
    return step(CalcStepType.TC_COMMENT, comment);
  }

  public CalcRoutineDefinitionBuilder storeToCostDataField(String field, CalcStepDefinitionOperandBuilder operand) {
    // Defaults the field type to BigDecimal; the overload with an IType covers other field types.
    return storeToCostDataField(field, decimal(), operand);
  }

  public CalcRoutineDefinitionBuilder storeToCostDataField(String field, IType type, CalcStepDefinitionOperandBuilder operand) {
    return storeToField(CalcRoutineParamName.TC_COSTDATA, field, type, operand, null);
  }

  public CalcRoutineDefinitionBuilder storeToCostDataFieldFromVar(String field, String variable) {
    return storeToCostDataField(field, new CalcStepDefinitionOperandBuilder().withLocalVariable(variable));
  }

  public CalcRoutineDefinitionBuilder storeLocalVarToCostData(String field, String variable) {
    // Builds the same step as storeToCostDataFieldFromVar.
    return storeToCostDataFieldFromVar(field, variable);
  }

  public CalcRoutineDefinitionBuilder storeConstantToCostData(String field, String value) {
    return storeToCostDataField(field, new CalcStepDefinitionOperandBuilder().withConstant(value));
  }

  public CalcRoutineDefinitionBuilder storeConstantToCostDataFieldWithLeftParen(String field, String value, int leftParens) {
    // The left paren count is stored on the constant operand as given; nothing here checks it
    // against right parens in later steps.
    return storeToCostDataField(field, new CalcStepDefinitionOperandBuilder().withConstant(value).withLeftParens(leftParens));
  }

  public CalcRoutineDefinitionBuilder copyCostDataField(String toField, String fromField) {
    // The operand reads another CostData field, so the step copies fromField into toField.
    return storeToCostDataField(toField, new CalcStepDefinitionOperandBuilder().withCostDataField(fromField));
  }

  public CalcRoutineDefinitionBuilder storeToWriteableParam(CalcRoutineParamName param, String field, IType type, CalcStepDefinitionOperandBuilder operand) {
    return storeToWriteableParam(param, field, type, operand, null);
  }

  public CalcRoutineDefinitionBuilder storeToWriteableParam(CalcRoutineParamName param, String field, IType type, CalcStepDefinitionOperandBuilder operand, String notes) {
    return storeToField(param, field, type, operand, notes);
  }

  public CalcRoutineDefinitionBuilder storeValue(String variable, CalcStepDefinitionOperandBuilder operand) {
    return storeToVariable(variable, operand, null);
  }

  public CalcRoutineDefinitionBuilder storeConstant(String variable, String value, String notes) {
    return storeToVariable(variable, new CalcStepDefinitionOperandBuilder().withConstant(value), notes);
  }

  public CalcRoutineDefinitionBuilder storeFromLocalVarWithLeftParen(String variable, String fromVariable, int leftParens) {
    return storeValue(variable, new CalcStepDefinitionOperandBuilder().withLocalVariable(fromVariable).withLeftParens(leftParens));
  }

  /** Stores a lookup of the table, returning the named factors, in the local variable. */
  public CalcRoutineDefinitionBuilder storeRateTableLookup(String variable, String tableCode, List<CalcStepDefinitionArgumentBuilder> arguments,
      List<String> factors, String argumentSourceSetCode) {
    // Argument sources and return factors are added in list order. A null list throws
    // NullPointerException in its loop, and an empty factor list adds no return factor.
    CalcStepDefinitionOperandBuilder lookup = new CalcStepDefinitionOperandBuilder().withTableCode(tableCode).withArgumentSourceSetCode(argumentSourceSetCode);
    for (CalcStepDefinitionArgumentBuilder argument : arguments) {
      lookup.withArgumentSource(argument);
    }
    for (String factor : factors) {
      lookup.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(factor));
    }
    return storeValue(variable, lookup);
  }

  public CalcRoutineDefinitionBuilder mathStep(CalcStepDefinitionOperandBuilder operand) {
    // Every math helper below funnels into this TC_CONTINUE step with a single operand carrying
    // the operator and its value.
    return step(CalcStepType.TC_CONTINUE, null, operand);
  }

  public CalcRoutineDefinitionBuilder mathStepConstant(CalcStepOperatorType operator, String value) {
    return mathStep(operand(operator).withConstant(value));
  }

  public CalcRoutineDefinitionBuilder mathStepConstant(CalcStepOperatorType operator, String type, String value) {
    // The type name is resolved through TypeSystem.getByFullName when this is called, not when the
    // routine is built.
    return mathStep(operand(operator).withTypedConstant(value, TypeSystem.getByFullName(type)));
  }

  public CalcRoutineDefinitionBuilder mathWithLocalVar(CalcStepOperatorType operator, String variable) {
    return mathStep(operand(operator).withLocalVariable(variable));
  }

  public CalcRoutineDefinitionBuilder mathWithCostDataField(CalcStepOperatorType operator, String field) {
    return mathStep(operand(operator).withCostDataField(field));
  }

  public CalcRoutineDefinitionBuilder mathStepWithRightParen(CalcStepDefinitionOperandBuilder operand, int rightParens) {
    // The right paren count is set on the operand passed in before the step is added.
    return mathStep(operand.withRightParens(rightParens));
  }

  /** Rounds the value of the step before in the mode of the operator (e.g. HALFUP) to the scale. */
  public CalcRoutineDefinitionBuilder roundingStep(CalcStepOperatorType mode, RoundingScaleType scale) {
    // The mode rides on the operator and the scale on the operand, which carries no value of its
    // own.
    return mathStep(operand(mode).withRoundingScale(scale));
  }

  /** An if step whose condition is its operands, joined in their operand order. */
  public CalcRoutineDefinitionBuilder ifConditional(List<CalcStepDefinitionOperandBuilder> condition, String notes) {
    // An empty condition list yields an if step with no operands.
    return step(CalcStepType.TC_IF, notes, condition.toArray(new CalcStepDefinitionOperandBuilder[0]));
  }

  public CalcRoutineDefinitionBuilder ifConstant(String value) {
    // The constant alone is the condition, as the step's single operand.
    return step(CalcStepType.TC_IF, null, new CalcStepDefinitionOperandBuilder().withConstant(value));
  }

  public CalcRoutineDefinitionBuilder elseifConditional(List<CalcStepDefinitionOperandBuilder> condition, String notes) {
    return step(CalcStepType.TC_ELSEIF, notes, condition.toArray(new CalcStepDefinitionOperandBuilder[0]));
  }

  public CalcRoutineDefinitionBuilder elseifConstant(String value) {
    return step(CalcStepType.TC_ELSEIF, null, new CalcStepDefinitionOperandBuilder().withConstant(value));
  }

  public CalcRoutineDefinitionBuilder elseStep() {
    // Else and endif take no operands or notes; their pairing with an if is not checked here.
    return step(CalcStepType.TC_ELSE, null);
  }

  public CalcRoutineDefinitionBuilder endifStep() {
    return step(CalcStepType.TC_ENDIF, null);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

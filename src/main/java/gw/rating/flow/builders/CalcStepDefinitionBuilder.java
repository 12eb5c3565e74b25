package gw.rating.flow.builders;

import entity.CalcStepDefinition;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;
import typekey.CalcStepType;

/**
 * Builds a step of a rate routine: its type, where an assignment stores its result (a local
 * variable or a field of an in-scope parameter), its operands in order, and notes.
 */
public class CalcStepDefinitionBuilder extends DataBuilder<CalcStepDefinition, CalcStepDefinitionBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public CalcStepDefinitionBuilder() {
    super(TypeSystem.getByFullName("entity.CalcStepDefinition", "_default_"));
  }

  public CalcStepDefinitionBuilder withStepType(CalcStepType type) {
    return set("StepType", type);
  }

  /** The position of the step in its routine, from 0. */
  public CalcStepDefinitionBuilder withSortOrder(int sortOrder) {
    return set("SortOrder", sortOrder);
  }

  public CalcStepDefinitionBuilder withNotes(String notes) {
    return set("Notes", notes);
  }

  /** An assignment to the local variable of that name. */
  public CalcStepDefinitionBuilder withStoreLocation(String variable) {
    return set("StoreLocation", variable);
  }

  /** An assignment to a field of an in-scope parameter, e.g. CostData's TermAmount. */
  public CalcStepDefinitionBuilder withInScopeLocation(CalcRoutineParamName param, String field) {
    return set("StoreParam", param).set("StoreField", field);
  }

  public CalcStepDefinitionBuilder withStoreType(IType type) {
    return set("StoreType", type == null ? null : type.getName());
  }

  public CalcStepDefinitionBuilder withOperand(CalcStepDefinitionOperandBuilder operand) {
    return addArrayElement(TypeSystem.getByFullName("entity.CalcStepDefinition", "_default_").getTypeInfo().getProperty("Operands"), operand);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

/*
 * Builds TimeoutWF workflow entities with enough defaults that one can be created with no further
 * calls. After passing the entity type to DataBuilder, the constructor runs ten with-methods. Each
 * one looks up its named property on that type's type info, hands it with the value to the
 * inherited set, and returns this so calls chain. To change a single field, call the same
 * with-method after construction.
 */
package gw.api.databuilder;

import entity.PolicyPeriod;
import entity.TimeoutWF;

import gw.api.databuilder.wc.WCSubmissionBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.WorkflowActionType;
import typekey.WorkflowHandler;
import typekey.WorkflowState;

public class TimeoutWFBuilder extends DataBuilder<TimeoutWF, TimeoutWFBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public TimeoutWFBuilder() {
    super(TypeSystem.getByFullName("entity.TimeoutWF", "_default_"));
    // The timeout, wakeup and entered-step times all default to the today value from
    // CoreDateEnhancement.
    withTimeoutTime(CoreDateEnhancement.getToday());
    withHandler(WorkflowHandler.TC_INTERNAL);
    withState(WorkflowState.TC_ACTIVE);
    // Unlike in PolicyExceptionBuilder, the submission is created without issuePolicy. Each
    // builder constructs a new submission and casts it to the PolicyPeriod it stores.
    withPolicyPeriod((PolicyPeriod) (Object) new WCSubmissionBuilder().create());
    // The function name is stored as a plain string, and nothing here checks that such a function
    // exists.
    withFunctionToCall("guaranteedToFail");
    withWakeupTime(CoreDateEnhancement.getToday());
    // Defaults to version 1, paired with the finish action and the step Start set just below.
    withProcessVersion(1);
    withCurrentAction(WorkflowActionType.TC_FINISH);
    withCurrentStep("Start");
    withEnteredStep(CoreDateEnhancement.getToday());
  }


  public final TimeoutWFBuilder withTimeoutTime(Date time) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("TimeoutTime"), time);
    return this;
  }


  public final TimeoutWFBuilder withHandler(WorkflowHandler handler) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("Handler"), handler);
    return this;
  }


  public final TimeoutWFBuilder withState(WorkflowState state) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("State"), state);
    return this;
  }


  public final TimeoutWFBuilder withPolicyPeriod(PolicyPeriod period) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("PolicyPeriod"), period);
    return this;
  }


  public final TimeoutWFBuilder withFunctionToCall(String functionToCall) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("FunctionToCall"), functionToCall);
    return this;
  }


  public final TimeoutWFBuilder withWakeupTime(Date time) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("WakeupTime"), time);
    return this;
  }


  public final TimeoutWFBuilder withProcessVersion(int version) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("ProcessVersion"), version);
    return this;
  }


  public final TimeoutWFBuilder withCurrentAction(WorkflowActionType currentAction) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("CurrentAction"), currentAction);
    return this;
  }


  public final TimeoutWFBuilder withCurrentStep(String currentStep) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("CurrentStep"), currentStep);
    return this;
  }


  public final TimeoutWFBuilder withEnteredStep(Date enteredStep) {
    set(TypeSystem.getByFullName("entity.TimeoutWF", "_default_").getTypeInfo().getProperty("EnteredStep"), enteredStep);
    return this;
  }


  @Override
  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this builder instance, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }

}

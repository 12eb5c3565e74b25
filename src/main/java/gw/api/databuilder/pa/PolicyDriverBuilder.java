/*
 * Configures PolicyDriver entities, a kind of policy contact role, by setting driver properties
 * looked up by name on the entity type. The no-argument constructor delegates with true, which
 * applies quote defaults of zero accidents and zero violations before any caller's with-calls.
 * Vehicle assignments are registered as array elements. The motor vehicle record is passed on as a
 * nested PolicyDriverMVRBuilder rather than a finished entity.
 */
package gw.api.databuilder.pa;

import entity.PolicyDriver;

import gw.api.builder.PolicyContactRoleBuilder;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.NumberOfAccidents;

public class PolicyDriverBuilder extends PolicyContactRoleBuilder<PolicyDriver, PolicyDriverBuilder>
    implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public PolicyDriverBuilder() {
    this(true);
  }

  public PolicyDriverBuilder(boolean quotable) {
    // The cast requires the type found for entity.PolicyDriver to be an IEntityType.
    super((IEntityType) TypeSystem.getByFullName("entity.PolicyDriver", "_default_"));
    if (quotable) {
      // Passing false skips these defaults, leaving NumberOfAccidents and NumberOfViolations unset
      // by this builder.
      defaultsForQuote();
    }
  }

  /**
   * Being final, this method cannot be overridden, so the constructor always runs this version.
   * Both counts use the TC_0 code of the NumberOfAccidents typekey, which is also the parameter
   * type of withNumberOfViolations.
   */
  public final PolicyDriverBuilder defaultsForQuote() {
    withNumberOfAccidents(NumberOfAccidents.TC_0);
    withNumberOfViolations(NumberOfAccidents.TC_0);
    return this;
  }

  public PolicyDriverBuilder asApplicableGoodDriver(boolean applicableGoodDriver) {
    set(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("ApplicableGoodDriverDiscount"), applicableGoodDriver);
    return this;
  }

  public PolicyDriverBuilder withVehicleDriver(VehicleDriverBuilder vehicleDriverBuilder) {
    // Registers the given builder as an element of the driver's VehicleDrivers array.
    addArrayElement(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("VehicleDrivers"), vehicleDriverBuilder);
    return this;
  }

  public PolicyDriverBuilder withQuickQuoteNumber(int number) {
    set(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("QuickQuoteNumber"), number);
    return this;
  }

  /**
   * Writes the property ExcludedInternal, not one named Excluded.
   */
  public PolicyDriverBuilder withExcluded(boolean excluded) {
    set(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("ExcludedInternal"), excluded);
    return this;
  }

  public PolicyDriverBuilder withDoNotOrderMVR(boolean doNotOrder) {
    set(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("DoNotOrderMVR"), doNotOrder);
    return this;
  }

  public PolicyDriverBuilder withNumberOfAccidents(NumberOfAccidents numberOfAccidents) {
    set(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("NumberOfAccidents"), numberOfAccidents);
    return this;
  }

  public PolicyDriverBuilder withNumberOfViolations(NumberOfAccidents numberOfViolations) {
    set(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("NumberOfViolations"), numberOfViolations);
    return this;
  }

  /**
   * PolicyDriverMVRBuilder.createBean casts its context's parent bean to PolicyDriver, so the
   * record relies on being built under a driver like this one.
   */
  public PolicyDriverBuilder withPolicyDriverMVR(PolicyDriverMVRBuilder policyDriverMVRBuilder) {
    set(TypeSystem.getByFullName("entity.PolicyDriver", "_default_").getTypeInfo().getProperty("PolicyDriverMVR"), policyDriverMVRBuilder);
    return this;
  }

  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this instance, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }

}

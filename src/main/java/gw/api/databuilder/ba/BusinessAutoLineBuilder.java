/*
 * Configures how test data for a business auto policy line gets built. The constructor fixes the
 * bean type, the builder type and the product model type, then presets the policy type. Each
 * with-method looks up a property by name on the productmodel.BusinessAutoLine type and passes it,
 * with a value or a child builder, to the inherited set, addArrayElement or
 * addAdditiveArrayElement. Every with-method returns this, so calls chain in any order.
 */
package gw.api.databuilder.ba;

import entity.BusinessAutoLine;

import gw.api.builder.CoverageBuilder;
import gw.api.builder.PolicyLineBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.BAPolicyType;
import typekey.Currency;
import typekey.FleetType;

public class BusinessAutoLineBuilder extends PolicyLineBuilder<BusinessAutoLine, BusinessAutoLineBuilder>
    implements IGosuClassObject {
  static {
    // Runs once when the class is initialized, so it has run before any constructor call makes the
    // type lookups below.
    Bootstrap.init();
  }

  // Resolved lazily on first use of the builder.
  private static IType entityType() {
    return TypeSystem.getByFullName("entity.BusinessAutoLine", "_default_");
  }

  public BusinessAutoLineBuilder() {
    // The entity type goes through a method reference, so its lookup waits until the resolver is
    // asked for it; the product model type in the third argument is looked up eagerly here
    // instead.
    super(new LazyTypeResolver(BusinessAutoLineBuilder::entityType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.ba.BusinessAutoLineBuilder", "_default_"),
        TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_"));
    // Every new builder starts with policy type TC_BA; callers can pass another value through
    // withPolicyType after construction.
    withPolicyType(BAPolicyType.TC_BA);
  }

  public BusinessAutoLineBuilder withCoverage(CoverageBuilder coverageBuilder) {
    addArrayElement(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_").getTypeInfo()
        .getProperty("BALineCoverages"), coverageBuilder);
    return this;
  }

  public BusinessAutoLineBuilder withVehicle(BAVehicleBuilder vehicleBuilder) {
    addArrayElement(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_").getTypeInfo()
        .getProperty("Vehicles"), vehicleBuilder);
    return this;
  }

  public BusinessAutoLineBuilder withDriver(CommercialDriverBuilder driverBuilder) {
    addArrayElement(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_").getTypeInfo()
        .getProperty("Drivers"), driverBuilder);
    return this;
  }

  public BusinessAutoLineBuilder withJurisdiction(BAJurisdictionBuilder jurisdictionBuilder) {
    // Unlike coverages, vehicles, drivers and modifiers, jurisdictions are added through
    // addAdditiveArrayElement rather than addArrayElement.
    addAdditiveArrayElement(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_").getTypeInfo()
        .getProperty("Jurisdictions"), jurisdictionBuilder);
    return this;
  }

  public BusinessAutoLineBuilder withFleet(FleetType fleetType) {
    set(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_").getTypeInfo()
        .getProperty("Fleet"), fleetType);
    return this;
  }

  /**
   * Both fleet shorthands route through withFleet, so the Fleet property is set in one place only.
   */
  public BusinessAutoLineBuilder asFleet(){
    return withFleet(FleetType.TC_FLEET);
  }

  public BusinessAutoLineBuilder asNonFleet(){
    return withFleet(FleetType.TC_NONFLEET);
  }

  public BusinessAutoLineBuilder withRateModifier(BAModifierBuilder modifierBuilder) {
    addArrayElement(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_").getTypeInfo()
        .getProperty("BAModifiers"), modifierBuilder);
    return this;
  }

  /**
   * Final because the constructor calls it, so a subclass override can't run before the subclass's
   * own fields are initialized.
   */
  final public BusinessAutoLineBuilder withPolicyType(BAPolicyType policyType) {
    set(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_").getTypeInfo()
        .getProperty("PolicyType"), policyType);
    return this;
  }

  /**
   * Names the currency property through a PropertyReference built from a string, not through
   * getTypeInfo().getProperty as the other setters do.
   */
  final public BusinessAutoLineBuilder withCurrency(Currency currency) {
    set(new PropertyReference(TypeSystem.getByFullName("productmodel.BusinessAutoLine", "_default_"),
        "PreferredCoverageCurrency"), currency);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    // Returns the runtime type of this, so a subclass instance reports its own type rather than
    // this class.
    return GosuRuntimeMethods.getType(this);
  }
}

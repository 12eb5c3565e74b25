/*
 * Configures PersonalAutoLine entities through a fluent chain of with-methods. Each method looks
 * up a named property of the PersonalAutoLine type and hands it to the inherited
 * PolicyLineBuilder, either as an array element backed by a nested builder or as a plain value.
 * Each method then returns the same builder so calls can be chained. Coverages, exclusions,
 * conditions and vehicles go through addArrayElement, while drivers are wrapped in a
 * BuilderArrayPopulator.
 */
package gw.api.databuilder.pa;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.ExclusionBuilder;
import gw.api.builder.PolicyConditionBuilder;
import gw.api.builder.PolicyLineBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.internal.gosu.parser.JavaType_Proxy;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import productmodel.PersonalAutoLine;

import typekey.Currency;

public class PersonalAutoLineBuilder extends PolicyLineBuilder<PersonalAutoLine, PersonalAutoLineBuilder>
    implements IGosuClassObject {
  static {
    // Runs once when the class is loaded, so the Manifold runtime is initialized before any
    // constructor or type lookup below.
    Bootstrap.init();
  }

  /**
   * Supplies the deferred lookup for the constructor's LazyTypeResolver, fetching the line type by
   * full name from the named module each time it is called.
   */
  private static IType personalAutoLineType() {
    return TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_");
  }

  public PersonalAutoLineBuilder() {
    // The line type is passed three ways: lazily through personalAutoLineType, as a resolver
    // naming this builder class, and as an eagerly resolved type. The eager lookup means the type
    // must already be known to the type system when a builder is constructed.
    super(new LazyTypeResolver(PersonalAutoLineBuilder::personalAutoLineType),
        (LazyTypeResolver) new SimpleTypeLazyTypeResolver("gw.api.databuilder.pa.PersonalAutoLineBuilder", "_default_"),
        TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_"));
  }

  public PersonalAutoLineBuilder withCoverage(CoverageBuilder coverageBuilder) {
    // Property names are resolved on every call, so a renamed property on PersonalAutoLine shows
    // up at call time, not at compile time. The cast assumes the looked-up type is a
    // JavaType_Proxy.
    addArrayElement((((JavaType_Proxy) TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_"))
        .getTypeInfo()).getProperty("PALineCoverages"), coverageBuilder);
    return this;
  }

  public PersonalAutoLineBuilder withExclusion(ExclusionBuilder exclusionBuilder) {
    addArrayElement((((JavaType_Proxy) TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_"))
        .getTypeInfo()).getProperty("PALineExclusions"), exclusionBuilder);
    return this;
  }

  public PersonalAutoLineBuilder withCondition(PolicyConditionBuilder conditionBuilder) {
    addArrayElement((((JavaType_Proxy) TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_"))
        .getTypeInfo()).getProperty("PALineConditions"), conditionBuilder);
    return this;
  }

  public PersonalAutoLineBuilder withVehicle(PAVehicleBuilder vehicle) {
    addArrayElement((((JavaType_Proxy) TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_"))
        .getTypeInfo()).getProperty("Vehicles"), vehicle);
    return this;
  }

  public PersonalAutoLineBuilder withPolicyDriver(PolicyDriverBuilder driver) {
    // Unlike the other array setters, the driver builder is wrapped in a BuilderArrayPopulator
    // directly. The cast requires PolicyDrivers to be an array property, or a ClassCastException
    // is thrown.
    IPropertyInfo property = (((JavaType_Proxy) TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_"))
        .getTypeInfo()).getProperty("PolicyDrivers");
    addPopulator((BeanPopulator) new BuilderArrayPopulator((IArrayPropertyInfo) property, driver));
    return this;
  }

  /**
   * Sets PreferredCoverageCurrency through a PropertyReference on the line type rather than a
   * looked-up property info.
   */
  public PersonalAutoLineBuilder withCurrency(Currency currency) {
    set(new PropertyReference(TypeSystem.getByFullName("productmodel.PersonalAutoLine", "_default_"), "PreferredCoverageCurrency"), currency);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this instance, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }

}

/*
 * Configures an AppCritLineOfBusiness entity through the DataBuilder fluent API. Each with-method
 * stores one property value by calling the inherited set with a property reference on the entity
 * type, then returns this builder so that calls can be chained.
 */
package gw.api.builder;

import entity.AppCritLineOfBusiness;
import entity.UWRule;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.PolicyLine;

public class AppCritLineOfBusinessBuilder extends DataBuilder<AppCritLineOfBusiness, AppCritLineOfBusinessBuilder> implements IGosuClassObject {
  static {
    // Runs the runtime bootstrap once when the class loads, before any of the type lookups below.
    Bootstrap.init();
  }

  public AppCritLineOfBusinessBuilder() {
    // The entity type is resolved by full name in the default module, and each PropertyReference
    // below uses the same lookup.
    super(TypeSystem.getByFullName("entity.AppCritLineOfBusiness", "_default_"));
  }
  
  public AppCritLineOfBusinessBuilder withPolicyLine(PolicyLine PolicyLine) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.AppCritLineOfBusiness", "_default_"), "PolicyLine"), PolicyLine);
    return this;
  }
  
  public AppCritLineOfBusinessBuilder withUWRule(UWRule UWRule) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.AppCritLineOfBusiness", "_default_"), "UWRule"), UWRule);
    return this;
  }
  
  @Override()
  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this object, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }
}

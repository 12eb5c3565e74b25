/*
 * Configures an AppCritPolicyTransaction entity through the DataBuilder fluent API. Each
 * with-method stores one property value by calling the inherited set with a property reference on
 * the entity type, then returns this builder so that calls can be chained.
 */
package gw.api.builder;

import entity.AppCritPolicyTransaction;
import entity.UWRule;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.Job;

public class AppCritPolicyTransactionBuilder extends DataBuilder<AppCritPolicyTransaction, AppCritPolicyTransactionBuilder> implements IGosuClassObject {
  static {
    // Runs the runtime bootstrap once when the class loads, before any of the type lookups below.
    Bootstrap.init();
  }

  public AppCritPolicyTransactionBuilder() {
    // The entity type is resolved by full name in the default module, and each PropertyReference
    // below uses the same lookup.
    super(TypeSystem.getByFullName("entity.AppCritPolicyTransaction", "_default_"));
  }
  
  public AppCritPolicyTransactionBuilder withJob(Job Job) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.AppCritPolicyTransaction", "_default_"), "Job"), Job);
    return this;
  }
  
  public AppCritPolicyTransactionBuilder withUWRule(UWRule UWRule) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.AppCritPolicyTransaction", "_default_"), "UWRule"), UWRule);
    return this;
  }
  
  @Override()
  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this object, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }
}

/*
 * Builds PolicyException entities, and the constructor fills in defaults: a policy period issued
 * from a new WCSubmissionBuilder, and a check time of today. Both with-methods look up the named
 * property on the entity's type info and pass it with the value to the inherited set, returning
 * this for chaining.
 */
package gw.api.databuilder;

import entity.PolicyException;
import entity.PolicyPeriod;

import gw.api.databuilder.wc.WCSubmissionBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

public class PolicyExceptionBuilder extends DataBuilder<PolicyException, PolicyExceptionBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public PolicyExceptionBuilder() {
    super(TypeSystem.getByFullName("entity.PolicyException", "_default_"));
    // Each new builder creates and issues a full submission; calling withPolicyPeriod later sets
    // the same property again.
    withPolicyPeriod((PolicyPeriod) (Object) new WCSubmissionBuilder().issuePolicy().create());
    withExCheckTime(CoreDateEnhancement.getToday());
  }


  public final PolicyExceptionBuilder withPolicyPeriod(PolicyPeriod period) {
    set(TypeSystem.getByFullName("entity.PolicyException", "_default_").getTypeInfo().getProperty("PolicyPeriod"), period);
    return this;
  }


  public final PolicyExceptionBuilder withExCheckTime(Date time) {
    set(TypeSystem.getByFullName("entity.PolicyException", "_default_").getTypeInfo().getProperty("ExCheckTime"), time);
    return this;
  }


  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

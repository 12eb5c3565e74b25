/*
 * Configures PolicyDriverMVR entities with preset order data and attaches each created record to
 * the personal auto line of its driver's policy period. The constructor applies defaults through
 * the final setters: zero accidents and violations, ordered status, a fixed request id and today's
 * date. createBean lets DataBuilder create the entity first. It then walks from the context's
 * parent driver to its branch and line, and adds the record to that line's PolicyDriverMVRs.
 */
package gw.api.databuilder.pa;

import entity.PolicyDriver;
import entity.PolicyDriverMVR;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bean;
import gw.policy.PolicyPeriodLineEnhancement;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import productmodel.PersonalAutoLine;

import typekey.MVRStatus;

public class PolicyDriverMVRBuilder extends DataBuilder<PolicyDriverMVR, PolicyDriverMVRBuilder>
    implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public PolicyDriverMVRBuilder() {
    // Defaults are applied in order after the entity type is given to DataBuilder. Each setter is
    // final, so no subclass override runs during construction.
    super(TypeSystem.getByFullName("entity.PolicyDriverMVR", "_default_"));
    withNumberOfAccidents(0);
    withNumberOfViolations(0);
    withOrderStatus(MVRStatus.TC_ORDERED);
    // A fixed request id, the same for every builder instance unless overwritten.
    withInternalRequestId("12345");
    // The date is captured when the builder is constructed, not when the bean is built. A builder
    // kept past midnight therefore carries the earlier day.
    withStatusDate(CoreDateEnhancement.getToday());
  }

  public final PolicyDriverMVRBuilder withNumberOfAccidents(int numberOfAccidents) {
    set(TypeSystem.getByFullName("entity.PolicyDriverMVR", "_default_").getTypeInfo().getProperty("NumberOfAccidents"), numberOfAccidents);
    return this;
  }

  public final PolicyDriverMVRBuilder withNumberOfViolations(int numberOfViolations) {
    set(TypeSystem.getByFullName("entity.PolicyDriverMVR", "_default_").getTypeInfo().getProperty("NumberOfViolations"), numberOfViolations);
    return this;
  }

  public final PolicyDriverMVRBuilder withOrderStatus(MVRStatus orderStatus) {
    set(TypeSystem.getByFullName("entity.PolicyDriverMVR", "_default_").getTypeInfo().getProperty("OrderStatus"), orderStatus);
    return this;
  }

  public final PolicyDriverMVRBuilder withInternalRequestId(String requestId) {
    set(TypeSystem.getByFullName("entity.PolicyDriverMVR", "_default_").getTypeInfo().getProperty("InternalRequestID"), requestId);
    return this;
  }

  public final PolicyDriverMVRBuilder withStatusDate(Date statusDate) {
    set(TypeSystem.getByFullName("entity.PolicyDriverMVR", "_default_").getTypeInfo().getProperty("StatusDate"), statusDate);
    return this;
  }

  @Override
  public PolicyDriverMVR createBean(BuilderContext context) {
    // The superclass creates and populates the entity before it is attached to the line.
    PolicyDriverMVR policyDriverMvr = super.createBean(context);
    Bean parentBean = context == null ? null : context.getParentBean();
    // The parent bean must be a PolicyDriver or null; any other bean type throws
    // ClassCastException here.
    PolicyDriver covPolicyDriver = (PolicyDriver) (Object) parentBean;
    PolicyPeriod period = covPolicyDriver == null ? null : covPolicyDriver.getBranch();
    // Each step passes null on when its input is null. The add below needs a non-null line, so the
    // context's parent must be a PolicyDriver whose branch has a personal auto line.
    PersonalAutoLine personalAutoLine = period == null ? null : PolicyPeriodLineEnhancement.getPersonalAutoLine(period);
    // Adds the new record to the line's PolicyDriverMVRs array before returning it.
    personalAutoLine.addToPolicyDriverMVRs(policyDriverMvr);
    return policyDriverMvr;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

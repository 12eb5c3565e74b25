/*
 * Builds WCParticipatingPlan entities with the base DataBuilder creation. The constructor seeds
 * three properties, and each with method records one property value and returns this.
 */
package gw.api.databuilder.wc;

import entity.WCParticipatingPlan;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.WCParticipatingPlanID;

public class ParticipatingPlanBuilder extends DataBuilder<WCParticipatingPlan, ParticipatingPlanBuilder> implements IGosuClassObject
{
  static {
    Bootstrap.init();
  }
  
  public ParticipatingPlanBuilder() {
    super(TypeSystem.getByFullName("entity.WCParticipatingPlan", "_default_"));
    // Defaults are plan ID TC_1YSTD, retention 1 and loss conversion factor 2; they run before any
    // with calls a caller chains.
    this.withPlanID(WCParticipatingPlanID.TC_1YSTD);
    this.withRetentionAmount(BigDecimal.ONE);
    this.withLossConversionFactor(new BigDecimal("2"));
  }
  
  public final ParticipatingPlanBuilder withPlanID(WCParticipatingPlanID id) {
    set(TypeSystem.getByFullName("entity.WCParticipatingPlan", "_default_").getTypeInfo().getProperty("PlanID"), id);
    return this;
  }
  
  /**
   * Writes the entity's Retention property, so the method name and the property name differ.
   */
  public final ParticipatingPlanBuilder withRetentionAmount(BigDecimal amount) {
    set(TypeSystem.getByFullName("entity.WCParticipatingPlan", "_default_").getTypeInfo().getProperty("Retention"), amount);
    return this;
  }
  
  public final ParticipatingPlanBuilder withLossConversionFactor(BigDecimal factor) {
    set(TypeSystem.getByFullName("entity.WCParticipatingPlan", "_default_").getTypeInfo().getProperty("LossConversionFactor"), factor);
    return this;
  }
  
  @Override
  public IType getIntrinsicType()
  {
    // Returns the runtime Gosu type of this instance via GosuRuntimeMethods, as IGosuClassObject
    // requires.
    return GosuRuntimeMethods.getType(this);
  }
  
}

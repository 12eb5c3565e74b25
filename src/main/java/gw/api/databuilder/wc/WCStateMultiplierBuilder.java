/*
 * Builds a WCStateMultiplier with both the state and federal tax multipliers defaulted to one. The
 * two excess loss factors and the State property are not set by the builder unless their with
 * methods are called. Each with method records one property value and returns the builder for
 * chaining.
 */
package gw.api.databuilder.wc;

import entity.WCStateMultiplier;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.Jurisdiction;

public class WCStateMultiplierBuilder extends DataBuilder<WCStateMultiplier, WCStateMultiplierBuilder>
        implements IGosuClassObject
{
  static {
    Bootstrap.init();
  }
  
  public WCStateMultiplierBuilder()
  {
    super(TypeSystem.getByFullName("entity.WCStateMultiplier", "_default_"));
    
    // BigDecimal.ONE is the multiplicative identity, so a multiplier of one leaves any amount it
    // scales unchanged. These setters are final, so a subclass cannot alter this default.
    withFederalTaxMultiplier(BigDecimal.ONE);
    withStateTaxMultiplier(BigDecimal.ONE);

  }
  
  public final WCStateMultiplierBuilder withStateTaxMultiplier(BigDecimal multiplier) 
  {
    set(TypeSystem.getByFullName("entity.WCStateMultiplier", "_default_").getTypeInfo().getProperty("StateTaxMultiplier"), multiplier);
    return this; 
  }
  
  /**
   * Excess loss factors have no default and are set only when these methods are called.
   */
  public final WCStateMultiplierBuilder withStateExcessLossFactor(BigDecimal factor) 
  {
    set(TypeSystem.getByFullName("entity.WCStateMultiplier", "_default_").getTypeInfo().getProperty("StateExcessLossFactor"), factor);
    return this;
  }  
  
  public final WCStateMultiplierBuilder withFederalTaxMultiplier(BigDecimal multiplier) 
  {
    set(TypeSystem.getByFullName("entity.WCStateMultiplier", "_default_").getTypeInfo().getProperty("FederalTaxMultiplier"), multiplier);
    return this;
  }
  
  public final WCStateMultiplierBuilder withFederalExcessLossFactor(BigDecimal factor) 
  {
    set(TypeSystem.getByFullName("entity.WCStateMultiplier", "_default_").getTypeInfo().getProperty("FederalExcessLossFactor"), factor);
    return this;
  }

  public final WCStateMultiplierBuilder withState(Jurisdiction state) 
  {
    set(TypeSystem.getByFullName("entity.WCStateMultiplier", "_default_").getTypeInfo().getProperty("State"), state);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
}

/*
 * Builds WCAircraftSeat children of a WorkersCompLine. createBean reads the parent from the
 * builder context, coerces it to a WorkersCompLine when it is another bean type, and has
 * WorkersCompLineEnhancement create and attach the seat. Description and State are then set
 * through the with methods.
 */
package gw.api.databuilder.wc;

import entity.WCAircraftSeat;
import entity.WorkersCompLine;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WorkersCompLineEnhancement;
import gw.pl.persistence.core.Bean;

import manifold.internal.runtime.Bootstrap;

import typekey.State;

public class WCAircraftSeatBuilder extends DataBuilder<WCAircraftSeat, WCAircraftSeatBuilder> implements IGosuClassObject
{
  static {
    Bootstrap.init();
  }
  
  public WCAircraftSeatBuilder() {
    super(TypeSystem.getByFullName("entity.WCAircraftSeat", "_default_"));
  }
  
  @Override
  protected WCAircraftSeat createBean(BuilderContext context) {
    Bean dd_bean = context==null?null:context.getParentBean();
    WorkersCompLine dd_parent = !(dd_bean instanceof WorkersCompLine) && dd_bean!=null
        ? (WorkersCompLine) TypeAsTransformer.coerceValue(dd_bean, TypeSystem.getByFullName("entity.WorkersCompLine", "_default_"), RuntimeCoercer.instance())
        : (WorkersCompLine) dd_bean;
    // A null context or a null parent stops creation with a NullPointerException.
    if (dd_parent==null) throw new NullPointerException();
    return WorkersCompLineEnhancement.createAndAddWCAircraftSeat(dd_parent);
  }
  
  /**
   * Description is looked up by its string name on each call, and a null desc is passed to set
   * unchanged.
   */
  public final WCAircraftSeatBuilder withDescription(String desc) {
    set(TypeSystem.getByFullName("entity.WCAircraftSeat", "_default_").getTypeInfo().getProperty("Description"), desc);
    return this;
  }
  
  public final WCAircraftSeatBuilder withState(State state) {
    set(TypeSystem.getByFullName("entity.WCAircraftSeat", "_default_").getTypeInfo().getProperty("State"), state);
    return this;
  }
  
  @Override
  public IType getIntrinsicType()
  {
    // Returns the instance's runtime Gosu type for IGosuClassObject.
    return GosuRuntimeMethods.getType(this);
  }
  
}

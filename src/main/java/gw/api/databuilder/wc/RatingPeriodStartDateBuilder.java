/*
 * Builds a RatingPeriodStartDate under a WCJurisdiction. Unlike the property-setting builders, it
 * keeps the date and type in builder fields and passes them to
 * WCJurisdictionEnhancement.addRatingPeriodStartDate when createBean runs. This means withDate and
 * withType must be called before the bean is created, and any value left unset reaches that call
 * as null.
 */
package gw.api.databuilder.wc;

import entity.RatingPeriodStartDate;
import entity.WCJurisdiction;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.locale.DisplayKey;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WCJurisdictionEnhancement;
import gw.pl.persistence.core.Bean;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.RPSDType;

public class RatingPeriodStartDateBuilder extends DataBuilder<RatingPeriodStartDate, RatingPeriodStartDateBuilder> implements IGosuClassObject
{
  /**
   * Held on the builder instead of being set as a property, because it is an argument to the
   * creation call.
   */
  Date _rpsdDate;
  
  RPSDType _rpsdType;
  
  static {
    Bootstrap.init();
  }
  
  public RatingPeriodStartDateBuilder() {
    super(TypeSystem.getByFullName("entity.RatingPeriodStartDate", "_default_"));
  }
  
  @Override
  protected RatingPeriodStartDate createBean(BuilderContext context) {
    Bean dd_bean = context==null?null:context.getParentBean();
    // A parent that is not a WCJurisdiction is coerced; a WCJurisdiction or a null is cast
    // directly.
    WCJurisdiction dd_parent = !(dd_bean instanceof WCJurisdiction) && dd_bean!=null
        ? (WCJurisdiction) TypeAsTransformer.coerceValue(dd_bean, TypeSystem.getByFullName("entity.WCJurisdiction", "_default_"), RuntimeCoercer.instance())
        : (WCJurisdiction) dd_bean;
    Date dd_rpsdDate = _rpsdDate;
    RPSDType dd_rpsdType = _rpsdType;
    if (dd_parent==null) throw new NullPointerException();
    RatingPeriodStartDate dd_newRPSD = WCJurisdictionEnhancement.addRatingPeriodStartDate(dd_parent, dd_rpsdDate, dd_rpsdType);
    // A null result means the enhancement did not add the entry. The error message comes from the
    // display key, filled in with the requested type and date.
    if (dd_newRPSD==null) throw new IllegalStateException(DisplayKey.get("Builder.RatingPeriodStartDate.Error.CannotCreate", dd_rpsdType, dd_rpsdDate));
    return dd_newRPSD;
  }
  
  public RatingPeriodStartDateBuilder withDate(Date rpsdDate) {
    this._rpsdDate = rpsdDate;
    return this;
  }
  
  public RatingPeriodStartDateBuilder withType(RPSDType rpsdType) {
    this._rpsdType = rpsdType;
    return this;
  }
  
  @Override
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }
  
}

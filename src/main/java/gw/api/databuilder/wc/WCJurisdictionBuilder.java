/*
 * Builds a WCJurisdiction for one fixed state under a parent workers' comp line. createBean has
 * the parent line add the jurisdiction. The fluent methods queue child modifier, coverage and
 * rating-period-start-date builders on its array properties and set its preferred currency. An
 * anniversary date is kept in a field and written onto the built bean by a populator registered in
 * the constructor.
 */
package gw.api.databuilder.wc;

import entity.WCJurisdiction;

import gw.api.builder.CoverageBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WCJurisdictionEnhancement;
import gw.lob.wc.WorkersCompLineEnhancement;
import gw.pl.persistence.core.Bean;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import productmodel.WorkersCompLine;

import typekey.Currency;
import typekey.Jurisdiction;
import typekey.RPSDType;

/**
 * Builder for {@link entity.WCJurisdiction}.
 */
public class WCJurisdictionBuilder extends DataBuilder<WCJurisdiction, WCJurisdictionBuilder>
        implements IGosuClassObject {
  Jurisdiction _state ;
  /**
   * Null means no anniversary date is written onto the jurisdiction.
   */
  Date _anniversaryDate ;

  static {
    Bootstrap.init();
  }

  public WCJurisdictionBuilder(Jurisdiction state) {
    super(TypeSystem.getByFullName("entity.WCJurisdiction", "_default_"));
    this._state = state;
    // The populator reads _anniversaryDate when it executes, not when it is registered, so
    // withAnniversaryDate still takes effect even though it is called after construction.
    this.addPopulator(Integer.MAX_VALUE,
            new BeanPopulator<WCJurisdiction>() {
              @Override
              public void execute(WCJurisdiction jurisdiction) {
                if (_anniversaryDate != null)
                {
                  if (jurisdiction == null) throw new NullPointerException();
                  WCJurisdictionEnhancement.setAnniversaryDate(jurisdiction, _anniversaryDate);
                }
              }
            });
  }

  @Override
  protected WCJurisdiction createBean(BuilderContext context) {
    WorkersCompLine workersCompLine ;
    // Without a context there is no parent, so bean stays null and the check below throws
    // NullPointerException.
    Bean bean = context == null ? ( Bean ) null : context.getParentBean();
    if (bean instanceof WorkersCompLine || bean == null) {
      workersCompLine = ( WorkersCompLine ) bean;
    } else {
      // A parent of any other type is coerced at runtime to the product-model WorkersCompLine.
      workersCompLine = ( WorkersCompLine ) TypeAsTransformer.coerceValue(bean, TypeSystem.getByFullName("productmodel.WorkersCompLine", "_default_"), RuntimeCoercer.instance());
    }
    Jurisdiction jurisdiction = _state;
    if (workersCompLine == null) throw new NullPointerException();
    // The line enhancement's addJurisdiction produces the jurisdiction for _state; this builder
    // never constructs it directly.
    return WorkersCompLineEnhancement.addJurisdiction(workersCompLine, jurisdiction);
  }

  public WCJurisdictionBuilder setRateModifierValue(String modifierPatternCode, double rate)
  {
    // The child WCModifierBuilder finds this jurisdiction's modifier by pattern code and sets
    // RateModifier, e.g. a rate of 0.95 becomes BigDecimal 0.95.
    addArrayElement(TypeSystem.getByFullName("entity.WCJurisdiction", "_default_").getTypeInfo().getProperty("WCModifiers"), new WCModifierBuilder(modifierPatternCode).withRateValue(rate));
    return this;
  }

  public WCJurisdictionBuilder withCoverage(CoverageBuilder coverageBuilder) {
    addArrayElement(TypeSystem.getByFullName("entity.WCJurisdiction", "_default_").getTypeInfo().getProperty("Coverages"),coverageBuilder);
    return this;
  }

  public WCJurisdictionBuilder withRPSD(Date rpsdDate , RPSDType rpsdType) {
    // Uses the additive array call, unlike the two methods above.
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.WCJurisdiction", "_default_").getTypeInfo().getProperty("RatingPeriodStartDates"),new RatingPeriodStartDateBuilder().withDate(rpsdDate).withType(rpsdType));
    return this;
  }

  public WCJurisdictionBuilder withAnniversaryDate(Date anniversaryDate) {
    _anniversaryDate = anniversaryDate;
    return this;
  }

  public WCJurisdictionBuilder withCurrency(Currency currency) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.WCJurisdiction", "_default_"), "PreferredCoverageCurrency"), currency);
    return this;
  }

  public IType getIntrinsicType() {
    // Runtime type of this builder, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }
}

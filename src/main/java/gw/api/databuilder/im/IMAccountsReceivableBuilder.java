/*
 * Builds IMAccountsReceivable test entities by recording property values, populators and coverage
 * elements on the generic DataBuilder, which applies them when the bean is built. Each builder
 * takes a fresh accounts-receivable number from a static counter shared by all instances.
 * createBean attaches the new item to the IMAccountsRecPart found as the parent bean of the build
 * context, so this builder is used nested under an accounts-receivable part builder.
 * withARItemCoverage wraps a coverage builder for the IMAccountReceivableCov pattern with a direct
 * limit term and adds it through withCoverage.
 */
package gw.api.databuilder.im;

import entity.IMAccountsRecPart;
import entity.IMAccountsReceivable;
import entity.InlandMarineLine;

import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.CoverageBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.productmodel.CoveragePattern;
import gw.api.upgrade.PCCoercions;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicInteger;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;
import typekey.PercentDuplicated;
import typekey.ReceptacleType;

public class IMAccountsReceivableBuilder extends DataBuilder<IMAccountsReceivable, IMAccountsReceivableBuilder> implements IGosuClassObject {
  /**
   * Shared by all instances and threads; incrementAndGet gives each constructed builder a distinct
   * number.
   */
  static AtomicInteger _number;

  static {
    Bootstrap.init();
    // The constructor increments before reading, so the first builder gets number 2, the next 3,
    // and so on.
    _number = new AtomicInteger(1);
  }

  public IMAccountsReceivableBuilder() {
    super(TypeSystem.getByFullName("entity.IMAccountsReceivable", "_default_"));
    // withNumber is final, so this constructor call cannot dispatch to a subclass override; a
    // later withNumber call sets the same property again.
    withNumber(_number.incrementAndGet());
  }

  /**
   * Resolves the property by name on the IMAccountsReceivable type at each call and stores the
   * value through DataBuilder.set, to be applied when the bean is built.
   */
  protected IMAccountsReceivableBuilder setByPropName(String prop, Object value) {
    IType type = TypeSystem.getByFullName("entity.IMAccountsReceivable", "_default_");
    set(type.getTypeInfo().getProperty(prop), value);
    return this;
  }

  public final IMAccountsReceivableBuilder withNumber(int number) {
    setByPropName("AccountsRecNumber", number);
    return this;
  }

  public IMAccountsReceivableBuilder withReceptacleType(ReceptacleType receptacle) {
    setByPropName("ReceptacleType", receptacle);
    return this;
  }

  public IMAccountsReceivableBuilder withPercentDuplicated(PercentDuplicated percent) {
    setByPropName("PercentDuplicated", percent);
    return this;
  }

  public IMAccountsReceivableBuilder withIMBuilding(IMBuildingBuilder imBuildingBuilder) {
    IType type = TypeSystem.getByFullName("entity.IMAccountsReceivable", "_default_");
    // A BuilderPropertyPopulator is used instead of set, so the given building builder is run
    // during population and its result assigned to IMBuilding.
    this.addPopulator(
        (BeanPopulator) new BuilderPropertyPopulator((IEntityPropertyInfo) type.getTypeInfo().getProperty(
            "IMBuilding"), imBuildingBuilder));
    return this;
  }

  public IMAccountsReceivableBuilder withCoverage(CoverageBuilder coveragebuilder) {
    IType type = TypeSystem.getByFullName("entity.IMAccountsReceivable", "_default_");
    // Additive, so each call adds another coverage element rather than replacing earlier ones.
    this.addAdditiveArrayElement(type.getTypeInfo().getProperty("Coverages"), coveragebuilder);
    return this;
  }

  private IType coveragePatternType() {
    // Passed as a method reference to LazyTypeResolver so the CoveragePattern type is looked up
    // only when the resolver needs it.
    return TypeSystem.getByFullName("gw.api.productmodel.CoveragePattern", "_default_");
  }

  public IMAccountsReceivableBuilder withARItemCoverage(BigDecimal limit) {
    // For example, withARItemCoverage(new BigDecimal("50000")) adds one IMAccountReceivableCov
    // coverage whose IMAccountsReceivableLimit term is 50000.
    CoverageBuilder arItemCoverageBuilder =
      new CoverageBuilder(TypeSystem.getByFullName("productmodel.IMAccountReceivableCov", "_default_"))
        .withPattern((CoveragePattern) PCCoercions.makeProductModel(new LazyTypeResolver(this::coveragePatternType),
            "IMAccountReceivableCov"))
        .withDirectTerm("IMAccountsReceivableLimit", limit);
    return withCoverage(arItemCoverageBuilder);
  }

  public IMAccountsReceivableBuilder withCurrency(Currency c) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.IMAccountsReceivable", "_default_"),
                        "PreferredCoverageCurrency"), c);
    return this;
  }

  // The new item belongs to the accounts receivable part that is the parent bean of the context
  @Override
  protected IMAccountsReceivable createBean(BuilderContext context) {
    // The parent bean is cast to IMAccountsRecPart, so a parent of any other type fails here with
    // a ClassCastException.
    Bean parentBean = context == null ? null : context.getParentBean();
    IMAccountsRecPart accountRecPart = (IMAccountsRecPart) parentBean;
    InlandMarineLine imLine = accountRecPart == null ? null : accountRecPart.getInlandMarineLine();
    // The item is created against the policy period (branch) of the part's inland marine line.
    IMAccountsReceivable imAccountRec = new IMAccountsReceivable(imLine == null ? null : imLine.getBranch());
    // Adding it to the part's array links child and parent before the populators run.
    accountRecPart.addToIMAccountsReceivables(imAccountRec);
    return imAccountRec;
  }

  /**
   * Reports the runtime Gosu type of this builder, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

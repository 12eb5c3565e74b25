/*
 * Builds a CPBlanket entity under a CommercialPropertyLine parent for test data. The constructor
 * can queue a default blanket coverage. The with* methods record property values or child builders
 * on the DataBuilder base. When the builder runs in a context whose parent bean is the line,
 * createBean makes the blanket in the line's branch and has the line add and number it. Any other
 * parent, or no context, raises IllegalArgumentException.
 */
package gw.api.databuilder.cp;

import entity.CPBlanket;
import entity.CommercialPropertyLine;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.CoverageBuilder;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lob.cp.CommercialPropertyLineEnhancement;
import gw.pl.persistence.core.Bean;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a CPBlanket that must sit under a CommercialPropertyLine. By default it also gets a
 * blanket coverage.
 */
public  class CPBlanketBuilder extends gw.api.databuilder.DataBuilder<entity.CPBlanket, CPBlanketBuilder> implements gw.lang.reflect.gs.IGosuClassObject {

static {
  Bootstrap.init();
}

public CPBlanketBuilder() {
  this(true); // default is true
}

/**
 * When createCoverages is true, one CPBlanketCov coverage is added. It carries both the
 * deductible term and the coinsurance term. Pass false to supply only the coverages
 * given through withBlanketCov.
 */
public CPBlanketBuilder(boolean createCoverages) {
  // The CPBlanket entity type is looked up by full name in the "_default_" module and handed to
  // the base as the type this builder produces.
  super(TypeSystem.getByFullName("entity.CPBlanket", "_default_"));
  if (createCoverages) {
    // withBlanketCov is final, so this constructor call always runs the code shown and cannot
    // reach a subclass override.
    withBlanketCov(
      new gw.api.builder.CoverageBuilder(TypeSystem.getByFullName("entity.CPBlanketCov", "_default_"))
        .withPatternCode("CPBlanketCov")
        .withOptionCovTerm("CPBlanketDeductible", "2,500")
        .withOptionCovTerm("CPBlanketCoinsurance", "80%"));
  }
}

@Override
protected CPBlanket createBean(gw.api.databuilder.BuilderContext context) {
  // A null context yields a null bean, which fails the instanceof test below and ends in the
  // exception branch.
  Bean bean = context == null ? (Bean) null : context.getParentBean();
  if (bean instanceof CommercialPropertyLine) {
    // The instanceof check has already passed on this path, so the line is simply the parent bean
    // itself.
    CommercialPropertyLine line = bean instanceof CommercialPropertyLine || bean == null ? (CommercialPropertyLine) bean : (CommercialPropertyLine) TypeAsTransformer.coerceValue(bean, TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_"), RuntimeCoercer.instance());
    // The blanket is created in the same branch (policy period) that owns the line.
    CPBlanket blanket = new CPBlanket(line.getBranch());
    // The enhancement both attaches the blanket to the line and assigns its number in one step.
    CommercialPropertyLineEnhancement.addAndNumberCPBlanket(line, blanket);
    return blanket;
  } else {
    throw new IllegalArgumentException("Can only create CPBlanket if context is for CommercialPropertyLine");
  }
}

/**
 * Each plain setter looks up the named property on CPBlanket's type info at call time and records
 * the value with the base's set.
 */
public CPBlanketBuilder withBlanketType(typekey.BlanketType blanketType) {
  set(TypeSystem.getByFullName("entity.CPBlanket", "_default_").getTypeInfo().getProperty("BlanketType"), blanketType);
  return this;
}

public CPBlanketBuilder withBlanketGroupType(typekey.BlanketGroupType blanketGroupType) {
  set(TypeSystem.getByFullName("entity.CPBlanket", "_default_").getTypeInfo().getProperty("BlanketGroupType"), blanketGroupType);
  return this;
}

public CPBlanketBuilder withDescription(String desc) {
  set(TypeSystem.getByFullName("entity.CPBlanket", "_default_").getTypeInfo().getProperty("CPBlanketDescription"), desc);
  return this;
}

public CPBlanketBuilder withBlanketLocation(CPLocationBuilder loc) {
  IPropertyInfo property = TypeSystem.getByFullName("entity.CPBlanket", "_default_").getTypeInfo().getProperty("CPLocation");
  // Unlike the plain setters, the location comes from a child CPLocationBuilder, wrapped in a
  // BuilderPropertyPopulator for the CPLocation property.
  addPopulator(new BuilderPropertyPopulator(property instanceof IEntityPropertyInfo || property == null ? (IEntityPropertyInfo) property : (IEntityPropertyInfo) TypeAsTransformer.coerceValue(property, TypeSystem.getByFullName("gw.entity.IEntityPropertyInfo", "_default_"), RuntimeCoercer.instance()), loc));
  return this;
}

public CPBlanketBuilder withBlanketNum(java.lang.Integer number) {
  set(TypeSystem.getByFullName("entity.CPBlanket", "_default_").getTypeInfo().getProperty("CPBlanketNum"), number);
  return this;
}

/**
 * Each call appends one more coverage builder, so coverages added here sit alongside the
 * default rather than replacing it.
 */
public final CPBlanketBuilder withBlanketCov(CoverageBuilder blanketCov) {
  addAdditiveArrayElement(TypeSystem.getByFullName("entity.CPBlanket", "_default_").getTypeInfo().getProperty("Coverages"), blanketCov);
  return this;
}

public final CPBlanketBuilder withBuildingCov(CoverageBuilder buildingCov) {
  IPropertyInfo property = TypeSystem.getByFullName("entity.CPBlanket", "_default_").getTypeInfo().getProperty("BuildingCoverages");
  // Each call adds another populator, so repeated calls queue several building coverage builders
  // for the BuildingCoverages array.
  addPopulator(new BuilderArrayPopulator(property instanceof IArrayPropertyInfo || property == null ? (IArrayPropertyInfo) property : (IArrayPropertyInfo) TypeAsTransformer.coerceValue(property, TypeSystem.getByFullName("gw.entity.IArrayPropertyInfo", "_default_"), RuntimeCoercer.instance()), buildingCov));
  return this;
}

/**
 * Currency is set through a PropertyReference to PreferredCoverageCurrency rather than a property
 * looked up from type info.
 */
public CPBlanketBuilder withCurrency(typekey.Currency currency) {
  set(new gw.lang.reflect.features.PropertyReference(TypeSystem.getByFullName("entity.CPBlanket", "_default_"),"PreferredCoverageCurrency"), currency);
  return this;
}

/**
 * Reports the Gosu runtime type of this instance, as IGosuClassObject requires.
 */
@Override public IType getIntrinsicType() { return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this); }}

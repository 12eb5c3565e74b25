/*
 * Builds a BOPLocation bean for test data. createBean converts the builder context's parent bean
 * to a BusinessOwnersLine, creates the location in that line's policy period and adds it to the
 * line's BOPLocations array. The with- methods then queue a policy location populator, building
 * array elements, coverage elements and a currency value. A final populator, registered at the
 * highest priority value, fills in the period's primary location when nothing else has set
 * Location.
 */
package gw.api.databuilder.bop;

import entity.BOPLocation;
import entity.BusinessOwnersLine;
import entity.PolicyPeriod;

import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bean;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;

public class BOPLocationBuilder extends DataBuilder<BOPLocation, BOPLocationBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public BOPLocationBuilder() {
    super(TypeSystem.getByFullName("entity.BOPLocation", "_default_"));

    // Runs last: defaults the location to the period's primary location when none was set
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<BOPLocation>() {
      // Walks from location to line to period with null checks. The Location is written only while
      // it is still empty, so a value from withLocation is kept; with no line or period it is set
      // to null.
      @Override
      public void execute(BOPLocation bopLocation) {
        BusinessOwnersLine line = bopLocation == null ? null : bopLocation.getBOPLine();
        PolicyPeriod period = line == null ? null : line.getBranch();
        if ((bopLocation == null ? null : bopLocation.getLocation()) == null) {
          bopLocation.setLocation(period == null ? null : period.getPrimaryLocation());
        }
      }
    });
  }

  @Override
  protected BOPLocation createBean(BuilderContext ctx) {
    Bean parentBean = ctx == null ? null : ctx.getParentBean();
    // A parent bean of another Java class is converted with Gosu's runtime coercer, while a
    // BusinessOwnersLine or null is cast directly.
    BusinessOwnersLine parent = !(parentBean instanceof BusinessOwnersLine) && parentBean != null
        ? (BusinessOwnersLine) TypeAsTransformer.coerceValue(parentBean,
            TypeSystem.getByFullName("entity.BusinessOwnersLine", "_default_"), RuntimeCoercer.instance())
        : (BusinessOwnersLine) parentBean;
    BOPLocation bean = new BOPLocation(parent == null ? null : parent.getBranch());
    // Adding the bean to the parent's array links it to the line, which the trailing populator
    // reaches through getBOPLine.
    parent.addToBOPLocations(bean);
    return bean;
  }

  public BOPLocationBuilder withLocation(PolicyLocationBuilder policyLocationBuilder) {
    IPropertyInfo property = TypeSystem.getByFullName("entity.BOPLocation", "_default_").getTypeInfo()
        .getProperty("Location");
    // The BuilderPropertyPopulator below takes an IEntityPropertyInfo, so the generic property
    // info is either cast or runtime-coerced to that interface.
    IEntityPropertyInfo entityProperty = !(property instanceof IEntityPropertyInfo) && property != null
        ? (IEntityPropertyInfo) TypeAsTransformer.coerceValue(property,
            TypeSystem.getByFullName("gw.entity.IEntityPropertyInfo", "_default_"), RuntimeCoercer.instance())
        : (IEntityPropertyInfo) property;
    addPopulator((BeanPopulator) new BuilderPropertyPopulator(entityProperty, (DataBuilder) policyLocationBuilder));
    return this;
  }

  public BOPLocationBuilder withBuilding(BOPBuildingBuilder bopBuildingBuilder) {
    addArrayElement(TypeSystem.getByFullName("entity.BOPLocation", "_default_").getTypeInfo()
        .getProperty("Buildings"), bopBuildingBuilder);
    return this;
  }

  public BOPLocationBuilder withCoverage(CoverageBuilder coverageBuilder) {
    // Coverages use addAdditiveArrayElement, whereas buildings use addArrayElement.
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.BOPLocation", "_default_").getTypeInfo()
        .getProperty("Coverages"), coverageBuilder);
    return this;
  }

  public BOPLocationBuilder withCurrency(Currency preferredCoverageCurrency) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.BOPLocation", "_default_"),
        "PreferredCoverageCurrency"), preferredCoverageCurrency);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

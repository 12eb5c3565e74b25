/*
 * Builds a CPLocation and attaches it to the parent CommercialPropertyLine's locations. Its
 * PolicyLocation can come from a child PolicyLocationBuilder, an existing entity, or an index into
 * the branch's locations. If none of these set it, a populator added in the constructor falls back
 * to the branch's primary location. Buildings are added as array elements through
 * CPBuildingBuilder children.
 */
package gw.api.databuilder.cp;

import entity.CPLocation;
import entity.CommercialPropertyLine;
import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;

import manifold.internal.runtime.Bootstrap;

public  class CPLocationBuilder extends gw.api.databuilder.DataBuilder<entity.CPLocation, CPLocationBuilder> implements gw.lang.reflect.gs.IGosuClassObject {

static {
  Bootstrap.init();
}

public CPLocationBuilder() {
  super(TypeSystem.getByFullName("entity.CPLocation", "_default_"));

  // Falls back to the branch's primary location when no location was set
  this.addPopulator(Integer.MAX_VALUE, new BeanPopulator<CPLocation>() {
    @Override
    public void execute(CPLocation bean) {
      PolicyLocation location = bean.getLocation();
      if (location == null) {
        CommercialPropertyLine line = bean.getCPLine();
        // A missing line or branch leaves the location null instead of throwing.
        PolicyPeriod branch = line == null ? (PolicyPeriod) null : line.getBranch();
        location = branch == null ? (PolicyLocation) null : branch.getPrimaryLocation();
        bean.setLocation(location);
      }
    }
  });
}

@Override
protected CPLocation createBean(gw.api.databuilder.BuilderContext context) {
    CommercialPropertyLine line = null;
    CPLocation cpLoc = null;
    Bean bean = context == null ? (Bean) null : context.getParentBean();
    // No instanceof guard is made here, so the builder must run in a context whose parent bean is
    // a CommercialPropertyLine.
    line = bean instanceof CommercialPropertyLine || bean == null ? (CommercialPropertyLine) bean : (CommercialPropertyLine) TypeAsTransformer.coerceValue(bean, TypeSystem.getByFullName("entity.CommercialPropertyLine", "_default_"), RuntimeCoercer.instance());
    // The base creates the bean first, and then it is added to the line's CPLocations before being
    // returned.
    cpLoc = super.createBean(context);
    line.addToCPLocations(cpLoc);
    return cpLoc;
}

public CPLocationBuilder withLocation(PolicyLocationBuilder policyLocationBuilder) {
  IPropertyInfo property = TypeSystem.getByFullName("entity.CPLocation", "_default_").getTypeInfo().getProperty("Location");
  addPopulator(new BuilderPropertyPopulator(property instanceof IEntityPropertyInfo || property == null ? (IEntityPropertyInfo) property : (IEntityPropertyInfo) TypeAsTransformer.coerceValue(property, TypeSystem.getByFullName("gw.entity.IEntityPropertyInfo", "_default_"), RuntimeCoercer.instance()), policyLocationBuilder));
  return this;
}

public CPLocationBuilder withExistingLocation(PolicyLocation policyLocation) {
  set(TypeSystem.getByFullName("entity.CPLocation", "_default_").getTypeInfo().getProperty("Location"), policyLocation);
  return this;
}

public CPLocationBuilder withLocationAtIndex(int ind) {
  // This populator is registered at priority 60 and reads the branch's PolicyLocations when it
  // runs. For example, ind 0 picks the first location. An index outside the array throws
  // ArrayIndexOutOfBoundsException, and a null branch sets the location to null.
  this.addPopulator(60 , new BeanPopulator<CPLocation>() {
      @Override
      public void execute(CPLocation bean) {
          PolicyPeriod branch = bean.getBranch();
          PolicyLocation[] locations = branch == null ? (PolicyLocation[]) null : branch.getPolicyLocations();
          PolicyLocation location = locations == null ? (PolicyLocation) null : locations[ind];
          bean.setLocation(location);
      }
    });
  return this;
}

public CPLocationBuilder withBuilding(CPBuildingBuilder cpBuildingBuilder) {
  // Each call adds one more building builder to the Buildings array of this location.
  addArrayElement(TypeSystem.getByFullName("entity.CPLocation", "_default_").getTypeInfo().getProperty("Buildings"), cpBuildingBuilder);
  return this;
}

public CPLocationBuilder withABuilding() {
  return withBuilding(new CPBuildingBuilder());
}

/**
 * Currency is set through a PropertyReference to PreferredCoverageCurrency.
 */
public CPLocationBuilder withCurrency(typekey.Currency currency){
  set(new gw.lang.reflect.features.PropertyReference(TypeSystem.getByFullName("entity.CPLocation", "_default_"),"PreferredCoverageCurrency"), currency);
  return this;
}

@Override public IType getIntrinsicType() { return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this); }}

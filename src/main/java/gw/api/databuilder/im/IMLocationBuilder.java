/*
 * Builds IMLocation test entities as children of an InlandMarineLine parent. LocationPopulator,
 * registered with the largest priority value, gives the location the policy period's primary
 * location when no location has been set. withLocation builds the PolicyLocation from its own
 * builder through a populator, withExistingLocation assigns an already existing entity, and
 * withBuilding adds building builders that are built with this location as their parent.
 */
package gw.api.databuilder.im;

import entity.IMLocation;
import entity.InlandMarineLine;
import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bean;

import manifold.internal.runtime.Bootstrap;

public class IMLocationBuilder extends DataBuilder<IMLocation, IMLocationBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IMLocationBuilder() {
    super(TypeSystem.getByFullName("entity.IMLocation", "_default_"));
    this.addPopulator(Integer.MAX_VALUE, new LocationPopulator());
  }

  public class LocationPopulator implements BeanPopulator<IMLocation>, IGosuClassObject {
    static {
      Bootstrap.init();
    }

    @Override
    public void execute(IMLocation bean) {
      // The line and period are read before the null check, through null-guarded lookups.
      InlandMarineLine imLine = bean == null ? null : bean.getIMLine();
      PolicyPeriod pLine = imLine == null ? null : imLine.getBranch();
      if (bean == null || bean.getLocation() == null) {
        // Sets the location to the period's primary location, or to null when the line or period
        // is missing.
        bean.setLocation(pLine == null ? null : pLine.getPrimaryLocation());
      }
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  @Override
  protected IMLocation createBean(BuilderContext context) {
    Bean parentBean = context == null ? null : context.getParentBean();
    // The parent bean is cast to InlandMarineLine; the new location is created in the line's
    // period and added to its IMLocations array.
    InlandMarineLine imLine = (InlandMarineLine) parentBean;
    IMLocation imLocation = new IMLocation(imLine == null ? null : imLine.getBranch());
    imLine.addToIMLocations(imLocation);
    return imLocation;
  }

  public IMLocationBuilder withLocation(PolicyLocationBuilder location) {
    IType type = TypeSystem.getByFullName("entity.IMLocation", "_default_");
    // The populator runs the PolicyLocationBuilder during population and assigns its result to the
    // Location property.
    this.addPopulator(
      (BeanPopulator) new BuilderPropertyPopulator((IEntityPropertyInfo) type.getTypeInfo().getProperty("Location"),
        (DataBuilder) location));
    return this;
  }

  public IMLocationBuilder withExistingLocation(PolicyLocation location) {
    IType type = TypeSystem.getByFullName("entity.IMLocation", "_default_");
    set(type.getTypeInfo().getProperty("Location"), location);
    return this;
  }

  public IMLocationBuilder withBuilding(IMBuildingBuilder building) {
    IType type = TypeSystem.getByFullName("entity.IMLocation", "_default_");
    // Each call adds one building builder to the Buildings array.
    addArrayElement(type.getTypeInfo().getProperty("Buildings"), building);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

/*
 * Builds IMBuilding test entities under an IMLocation parent and gives each built one a Building
 * when none was supplied. The constructor registers BuildingPopulator with the largest priority
 * value. When the bean has no Building, the populator first makes sure the bean's IMLocation
 * exists and has a PolicyLocation, defaulting it to the policy period's primary location, and then
 * creates a Building from that location. The building therefore depends on the location being
 * resolved first, which is why those steps run in that order.
 */
package gw.api.databuilder.im;

import entity.IMBuilding;
import entity.IMLocation;
import entity.InlandMarineLine;
import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.builder.BuildingBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.gosu.ir.transform.expression.MemberAccessTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bean;
import gw.policylocation.PolicyLocationEnhancement;

import manifold.internal.runtime.Bootstrap;

public class IMBuildingBuilder extends DataBuilder<IMBuilding, IMBuildingBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IMBuildingBuilder() {
    super(TypeSystem.getByFullName("entity.IMBuilding", "_default_"));
    this.addPopulator(Integer.MAX_VALUE, new BuildingPopulator());
  }

  /**
   * Inner class, so each instance belongs to the builder that registered it.
   */
  public class BuildingPopulator implements BeanPopulator<IMBuilding>, IGosuClassObject {
    static {
      Bootstrap.init();
    }

    @Override
    public void execute(IMBuilding bean) {
      // Does nothing when a Building is already present on the bean.
      if (bean == null || bean.getBuilding() == null) {
        IMLocation currentLocation = bean == null ? null : bean.getIMLocation();
        // The location is filled in only when the IMLocation is missing or has no PolicyLocation;
        // an existing location is left alone.
        boolean unpopulatedLoc = currentLocation == null || currentLocation.getLocation() == null;
        if (unpopulatedLoc) {
          IMLocation targetLocation;
          if (bean == null) {
            targetLocation = null;
          } else {
            targetLocation = bean.getIMLocation();
            if (targetLocation == null) {
              // creates the missing IMLocation on the building
              targetLocation = (IMLocation) MemberAccessTransformer.autoCreateEntityInstance(bean,
                  "entity.IMBuilding", "IMLocation");
            }
          }
          // Reads the IMLocation from the bean again, so the line and period are taken from
          // whatever location the bean now holds.
          IMLocation lineLocation = bean == null ? null : bean.getIMLocation();
          InlandMarineLine imLine = lineLocation == null ? null : lineLocation.getIMLine();
          PolicyPeriod branch = imLine == null ? null : imLine.getBranch();
          targetLocation.setLocation(branch == null ? null : branch.getPrimaryLocation());
        }
        IMLocation imLocation = bean == null ? null : bean.getIMLocation();
        PolicyLocation policyLocation = imLocation == null ? null : imLocation.getLocation();
        // newBuilding builds the Building from the PolicyLocation that the steps above made sure
        // of.
        bean.setBuilding(PolicyLocationEnhancement.newBuilding(policyLocation));
      }
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  @Override
  protected IMBuilding createBean(BuilderContext context) {
    Bean parentBean = context == null ? null : context.getParentBean();
    // The parent bean must be an IMLocation; the building is created in that location's line
    // period and added to its Buildings array.
    IMLocation imLocation = (IMLocation) parentBean;
    InlandMarineLine imLine = imLocation == null ? null : imLocation.getIMLine();
    IMBuilding imBuilding = new IMBuilding(imLine == null ? null : imLine.getBranch());
    imLocation.addToBuildings(imBuilding);
    return imBuilding;
  }

  public IMBuildingBuilder withBuilding(BuildingBuilder building) {
    IType type = TypeSystem.getByFullName("entity.IMBuilding", "_default_");
    set(type.getTypeInfo().getProperty("Building"), building);
    return this;
  }

  public IMBuildingBuilder withIMLocation(IMLocationBuilder location) {
    IType type = TypeSystem.getByFullName("entity.IMBuilding", "_default_");
    set(type.getTypeInfo().getProperty("IMLocation"), location);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

// Stand-in for the host's BuildingBuilder.
package gw.api.builder;

import entity.Building;
import entity.PolicyLocation;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;
import gw.policylocation.PolicyLocationEnhancement;

public class BuildingBuilder extends DataBuilder<Building, BuildingBuilder> {
  public BuildingBuilder() {
    super(TypeSystem.get(Building.class));
  }

  /** A building made under a policy location is one of that location's buildings. */
  protected Building createBean(BuilderContext context) {
    return context.getParentBean() instanceof PolicyLocation
        ? PolicyLocationEnhancement.newBuilding((PolicyLocation) context.getParentBean()) : super.createBean(context);
  }
}

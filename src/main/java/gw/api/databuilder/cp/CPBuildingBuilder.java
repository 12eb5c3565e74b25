package gw.api.databuilder.cp;

import entity.CPBuilding;
import entity.CPLocation;
import entity.PolicyPeriod;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.policylocation.PolicyLocationEnhancement;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a CPBuilding under its CPLocation parent. A final populator gives it a Building at the CP
 * location's policy location, defaulting that location to the branch's primary location.
 */
public class CPBuildingBuilder extends DataBuilder<CPBuilding, CPBuildingBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public CPBuildingBuilder() {
    super(TypeSystem.getByFullName("entity.CPBuilding", "_default_"));
    // Buildings are made before their CP location's last populator, which defaults its location, so
    // the location may still be empty here.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<CPBuilding>() {
      @Override
      public void execute(CPBuilding building) {
        if (building.getBuilding() == null) {
          CPLocation cpLocation = building.getCPLocation();
          if (cpLocation.getLocation() == null) {
            PolicyPeriod branch = cpLocation.getBranch();
            cpLocation.setLocation(branch == null ? null : branch.getPrimaryLocation());
          }
          building.setBuilding(PolicyLocationEnhancement.newBuilding(cpLocation.getLocation()));
        }
      }
    });
  }

  @Override
  protected CPBuilding createBean(BuilderContext context) {
    // The parent bean must be a CPLocation, or the cast fails.
    CPLocation cpLocation = (CPLocation) context.getParentBean();
    CPBuilding building = new CPBuilding(cpLocation.getBranch());
    cpLocation.addToBuildings(building);
    return building;
  }

  public CPBuildingBuilder withAdditionalInterest(CPBuildingAdditionalInterestBuilder addInterestBuilder) {
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo) TypeSystem.getByFullName("entity.CPBuilding", "_default_")
        .getTypeInfo().getProperty("AdditionalInterests"), addInterestBuilder));
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

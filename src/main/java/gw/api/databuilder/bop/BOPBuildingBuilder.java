/*
 * Builds BOP building entities for tests. The constructor presets a basis amount of 100000 and two
 * coverages, a building coverage and a personal property coverage, each with a 500000 limit term.
 * It also registers a populator that makes sure a Building record exists. createBean creates the
 * building on the parent BOP location's branch and adds it to that location. The populator keeps
 * no state and fills in a Building only when none was supplied.
 */
package gw.api.databuilder.bop;

import entity.BOPBuilding;
import entity.BOPClassCode;
import entity.BOPLocation;
import entity.BusinessOwnersLine;
import entity.PolicyLine;
import entity.PolicyPeriod;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.BuildingBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.internal.gosu.ir.transform.expression.MemberAccessTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.policylocation.PolicyLocationEnhancement;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;

public class BOPBuildingBuilder extends DataBuilder<BOPBuilding, BOPBuildingBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public BOPBuildingBuilder() {
    super(TypeSystem.getByFullName("entity.BOPBuilding", "_default_"));

    withBasisAmount(100000);
    withCoverage(new CoverageBuilder(TypeSystem.getByFullName("productmodel.BOPBuildingCov", "_default_"))
            .withPatternCode("BOPBuildingCov")
            .withDirectTerm("BOPBldgLim", new BigDecimal(500000)));
    withCoverage(new CoverageBuilder(TypeSystem.getByFullName("productmodel.BOPBuildingCov", "_default_"))
        .withPatternCode("BOPPersonalPropCov")
        .withDirectTerm("BOPBPPBldgLim", new BigDecimal(500000)));
    // Registered with Integer.MAX_VALUE, the largest int, as its key; the populator added by
    // withBOPBuildingAdditionalInterest passes no key.
    addPopulator(Integer.MAX_VALUE, new BuildingPopulator());
  }

  /**
   * Creates the Building on the building's policy location, falling back to the
   * period's primary location when none is set.
   */
  public class BuildingPopulator implements BeanPopulator<BOPBuilding>, IGosuClassObject {
    static {
      Bootstrap.init();
    }

    @Override
    public void execute(BOPBuilding building) {
      // Does nothing when a Building is already set, for example through withBuilding.
      if (building.getBuilding() == null) {
        BOPLocation bopLocation = building.getBOPLocation();
        // The location chain is filled in when either the BOP location or its Location is missing.
        if (bopLocation == null || bopLocation.getLocation() == null) {
          // Reuses an existing BOP location and auto-creates one on the building only when there
          // is none.
          BOPLocation targetLocation = bopLocation == null
              ? (BOPLocation) MemberAccessTransformer.autoCreateEntityInstance(building,
              "entity.BOPBuilding", "BOPLocation")
              : bopLocation;
          // Re-reads the BOP location after the possible auto-create. A null at any step from
          // location to line to period leaves the Location null.
          BOPLocation currentLocation = building.getBOPLocation();
          BusinessOwnersLine line = currentLocation == null ? null : currentLocation.getBOPLine();
          PolicyPeriod period = line == null ? null : line.getBranch();
          // Example: if the location's line has a branch whose primary location is P, the target
          // BOP location's Location becomes P.
          targetLocation.setLocation(period == null ? null : period.getPrimaryLocation());
        }
        // The new Building is created from whatever Location the BOP location holds at this point,
        // including one just filled in above.
        building.setBuilding(PolicyLocationEnhancement.newBuilding(building.getBOPLocation().getLocation()));
      }
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  @Override
  protected BOPBuilding createBean(BuilderContext context) {
    // The context's parent bean is cast to BOPLocation, and the building is created on the branch
    // of that location's policy line.
    BOPLocation bopLocation = (BOPLocation) (context == null ? null : context.getParentBean());
    PolicyLine line = bopLocation == null ? null : bopLocation.getPolicyLine();
    BOPBuilding building = new BOPBuilding(line == null ? null : line.getBranch());
    bopLocation.addToBuildings(building);
    return building;
  }

  public BOPBuildingBuilder withBuilding(BuildingBuilder building) {
    set(TypeSystem.getByFullName("entity.BOPBuilding", "_default_").getTypeInfo()
        .getProperty("Building"), building);
    return this;
  }

  final public BOPBuildingBuilder withBasisAmount(int amount) {
    set(TypeSystem.getByFullName("entity.BOPBuilding", "_default_").getTypeInfo()
        .getProperty("BasisAmount"), amount);
    return this;
  }

  /**
   * Final because the constructor calls it twice for its default coverages. Coverages are added
   * through addAdditiveArrayElement.
   */
  final public BOPBuildingBuilder withCoverage(CoverageBuilder coverageBuilder) {
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.BOPBuilding", "_default_").getTypeInfo()
        .getProperty("Coverages"), coverageBuilder);
    return this;
  }

  public BOPBuildingBuilder withBOPBuildingAdditionalInterest(BOPBuildingAdditionalInterestBuilder addInterestBuilder) {
    IPropertyInfo property = TypeSystem.getByFullName("entity.BOPBuilding", "_default_").getTypeInfo()
        .getProperty("AdditionalInterests");
    // Goes through a BuilderArrayPopulator rather than the array helpers; the cast requires
    // AdditionalInterests to be an array property.
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo) property, addInterestBuilder));
    return this;
  }

  public BOPBuildingBuilder withClassCode(BOPClassCode classCode) {
    set(TypeSystem.getByFullName("entity.BOPBuilding", "_default_").getTypeInfo()
        .getProperty("ClassCode"), classCode);
    return this;
  }

  /**
   * Names the currency property through a PropertyReference string rather than fetching it from
   * the type info.
   */
  public BOPBuildingBuilder withCurrency(Currency currency) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.BOPBuilding", "_default_"),
        "PreferredCoverageCurrency"), currency);
    return this;
  }

  public IType getIntrinsicType() {
    // Returns the runtime type of this, so subclasses report their own type.
    return GosuRuntimeMethods.getType(this);
  }
}

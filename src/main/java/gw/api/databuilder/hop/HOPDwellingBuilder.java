/*
 * Configures a homeowners dwelling. The coverage form is set directly. Hazards, animals, pools,
 * modifiers and coverages are each appended as array elements built from child builders, while
 * location and additional interests come from populators. withDefaults only chooses the HO3
 * coverage form. createCoverages reads the product model at the moment it is called and adds one
 * coverage builder per offered pattern.
 */
package gw.api.databuilder.hop;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.CoveragePattern;
import gw.api.system.PCDependenciesGateway;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.HOPCoverageForm;

/**
 * Builds a HOPDwelling. HOPCoveragePartBuilder.withHOPDwellingBuilder adds it to the part's
 * dwellings.
 */
public class HOPDwellingBuilder extends DataBuilder<entity.HOPDwelling, HOPDwellingBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public HOPDwellingBuilder() {
    super(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"));
  }

  public HOPDwellingBuilder withCoverageForm(HOPCoverageForm coverageForm) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "CoverageForm"), coverageForm);
    return this;
  }

  public HOPDwellingBuilder withHazard(HOPDwellingHazardBuilder hazardBuilder) {
    // Each call appends one hazard builder to DwellingHazards.
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "DwellingHazards").getPropertyInfo(), hazardBuilder);
    return this;
  }

  public HOPDwellingBuilder withAnimal(HOPDwellingAnimalBuilder animalBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "DwellingAnimals").getPropertyInfo(), animalBuilder);
    return this;
  }

  public HOPDwellingBuilder withSwimmingPool(HOPSwimmingPoolBuilder poolBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "SwimmingPools").getPropertyInfo(), poolBuilder);
    return this;
  }

  /**
   * Dwelling modifiers go into HOPDwellingMods, separate from the HOPLineMods that HOPLineBuilder
   * fills.
   */
  public HOPDwellingBuilder withModifier(HOPDwellingModBuilder modBuilder) {
    addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "HOPDwellingMods").getPropertyInfo(), modBuilder);
    return this;
  }

  /**
   * The location is built by the given builder through a populator, so a builder shared with the
   * submission gives the same policy location.
   */
  public HOPDwellingBuilder withPolicyLocationBuilder(PolicyLocationBuilder locationBuilder) {
    // The cast treats PolicyLocation as an entity property. A second call adds another populator
    // instead of replacing the first.
    addPopulator(new BuilderPropertyPopulator((IEntityPropertyInfo) new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"),
        "PolicyLocation").getPropertyInfo(), locationBuilder));
    return this;
  }

  public HOPDwellingBuilder withAdditionalInterest(HOPDwellingAdditionalInterestBuilder addInterestBuilder) {
    // Each call registers its own array populator, so each interest builder adds one element.
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo) new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"),
        "AdditionalInterests").getPropertyInfo(), addInterestBuilder));
    return this;
  }

  public HOPDwellingBuilder withDefaults() {
    // Uses TC_HO3. A later withCoverageForm call writes to the same property.
    return withCoverageForm(HOPCoverageForm.TC_HO3);
  }

  /**
   * Adds a coverage of each pattern that the product model offers on a dwelling.
   */
  public HOPDwellingBuilder createCoverages() {
    // The pattern list is read when this method runs, not at build time. A second call therefore
    // adds a second builder for every pattern.
    for (CoveragePattern pattern : PCDependenciesGateway.getProductModel().getCoveragePatterns(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"))) {
      // Each coverage is built as an HOPDwellingCov from its own CoverageBuilder, which is fixed
      // to one pattern.
      addArrayElement(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwelling", "_default_"), "Coverages").getPropertyInfo(),
          new CoverageBuilder(TypeSystem.getByFullName("entity.HOPDwellingCov", "_default_")).withPattern(pattern));
    }
    return this;
  }

  /**
   * The coverages' terms take their patterns' defaults as the coverages are made.
   */
  public HOPDwellingBuilder populateCovTerms() {
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

/*
 * Assembles a businessowners submission by routing line-level settings through one shared
 * BOPLineBuilder. The constructor names the BusinessOwners product, gives the line a default
 * location with one building, and then registers the line as the policy line. The location methods
 * also register matching PolicyLocationBuilders on the submission itself.
 */
package gw.api.databuilder.bop;

import gw.api.builder.BuildingBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.builder.SubmissionBuilderBase;
import gw.api.databuilder.contact.PolicyAddlInsuredBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class BOPSubmissionBuilder extends SubmissionBuilderBase<BOPSubmissionBuilder> implements IGosuClassObject {
  /**
   * Initialised before the constructor body runs, so the constructor can configure it; every with-
   * method that targets the line goes through this instance.
   */
  BOPLineBuilder lineBuilder = new BOPLineBuilder();

  static {
    Bootstrap.init();
  }

  public BOPSubmissionBuilder() {
    withProduct("BusinessOwners");
    lineBuilder.withOnlyBOPLocation  (new BOPLocationBuilder()
        .withBuilding(new BOPBuildingBuilder()));
    withPolicyLine(lineBuilder);
  }

  public BOPSubmissionBuilder withBuilding(BOPBuildingBuilder bldgBuilder) {
    // The same BuildingBuilder is attached to both the policy location and the BOP building, so
    // both refer to one building.
    BuildingBuilder bldg                = new BuildingBuilder();
    PolicyLocationBuilder _loc          = new PolicyLocationBuilder()
        .withBuilding(bldg);
    BOPLocationBuilder locBuilder       = new BOPLocationBuilder()
        .withLocation(_loc)
        .withBuilding(bldgBuilder.withBuilding(bldg));

    withPolicyLocation(_loc);
    lineBuilder.withOnlyBOPLocation(locBuilder);
    return this;
  }
  public BOPSubmissionBuilder withCoverage(CoverageBuilder coverageBuilder) {
    lineBuilder.withCoverage(coverageBuilder);
    return this;
  }

  public BOPSubmissionBuilder withAdditionalInsured(PolicyAddlInsuredBuilder addInsuredBuilder) {
    lineBuilder.withAdditionalInsured(addInsuredBuilder);
    return this;
  }

  public BOPSubmissionBuilder withBOPLocation(BOPLocationBuilder bopLocationBuilder) {
    PolicyLocationBuilder loc = new PolicyLocationBuilder();
    bopLocationBuilder.withLocation(loc);
    withPolicyLocation(loc);
    // The fresh policy location is set on the BOP location and on the submission, so the BOP
    // location points to a location that the submission also holds.
    lineBuilder.withBOPLocation(bopLocationBuilder);
    return this;
  }

  public BOPSubmissionBuilder withBOPLocationHavingPolicyLocation(BOPLocationBuilder bopLocationBuilder) {
    lineBuilder.withBOPLocation(bopLocationBuilder);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

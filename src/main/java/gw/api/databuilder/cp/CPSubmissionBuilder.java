/*
 * Assembles a CommercialProperty submission around one line builder. The constructor sets the
 * product, creates a default location holding one building, attaches it to the line, and registers
 * the line. withCPLocation also creates a PolicyLocationBuilder shared by the new location and the
 * submission, while withCPLocationHavingPolicyLocation attaches the location alone.
 */
package gw.api.databuilder.cp;

import gw.api.builder.PolicyLocationBuilder;
import gw.lang.reflect.IType;

import manifold.internal.runtime.Bootstrap;

public  class CPSubmissionBuilder extends gw.api.builder.SubmissionBuilderBase<CPSubmissionBuilder> implements gw.lang.reflect.gs.IGosuClassObject {

  CommercialPropertyLineBuilder lineBuilder = new CommercialPropertyLineBuilder();

  /**
   * Holds the default location, so withAdditionalBuilding always adds to it and not to locations
   * added later.
   */
  CPLocationBuilder cpLocationBuilder;

static {
  Bootstrap.init();
}

public CPSubmissionBuilder() {
  withProduct("CommercialProperty");
  cpLocationBuilder = new CPLocationBuilder()
      .withBuilding(new CPBuildingBuilder());
  lineBuilder.withCPLocation(cpLocationBuilder);
  withPolicyLine(lineBuilder);
}


public CommercialPropertyLineBuilder getCPLineBuilder() {return lineBuilder;}

/**
 * The constructor has already registered the original line builder; later with* calls on this
 * class use the replacement.
 */
public void setCPLineBuilder(CommercialPropertyLineBuilder lineBuilder){this.lineBuilder = lineBuilder;}

public CPSubmissionBuilder withCPLocation(CPLocationBuilder cpLocationBuilder){
  var policyLocationBuilder = new PolicyLocationBuilder();
  cpLocationBuilder.withLocation(policyLocationBuilder);
  withPolicyLocation(policyLocationBuilder);
  lineBuilder.withCPLocation(cpLocationBuilder);
  return this;
}

public CPSubmissionBuilder withCPLocationHavingPolicyLocation(CPLocationBuilder cpLocationBuilder) {
  lineBuilder.withCPLocation(cpLocationBuilder);
  return this;
}

public CPSubmissionBuilder withAdditionalBuilding(CPBuildingBuilder cpBuildingBuilder) {
  cpLocationBuilder.withBuilding(cpBuildingBuilder);
  return this;
}

@Override public IType getIntrinsicType() { return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this); }}

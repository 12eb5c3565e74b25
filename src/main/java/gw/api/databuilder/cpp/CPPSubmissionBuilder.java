/*
 * Sets up a submission for the CommercialPackage product with two policy lines, whose builders are
 * kept in fields and registered in the constructor.
 */
package gw.api.databuilder.cpp;

import gw.api.builder.SubmissionBuilderBase;
import gw.api.databuilder.cp.CPBuildingBuilder;
import gw.api.databuilder.cp.CPLocationBuilder;
import gw.api.databuilder.cp.CommercialPropertyLineBuilder;
import gw.api.databuilder.gl.GeneralLiabilityLineBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Submission builder for the CommercialPackage product: a commercial property line with one CP
 * location holding one building, and a general liability line.
 */
public class CPPSubmissionBuilder extends SubmissionBuilderBase<CPPSubmissionBuilder> implements IGosuClassObject {
  /**
   * Has package access, so code in this package can still reach the line builder after
   * construction.
   */
  CommercialPropertyLineBuilder cpLineBuilder = new CommercialPropertyLineBuilder();
  GeneralLiabilityLineBuilder glLineBuilder = new GeneralLiabilityLineBuilder();

  static {
    Bootstrap.init();
  }

  public CPPSubmissionBuilder() {
    withProduct("CommercialPackage");
    // The location is added before the line is registered. The nesting makes the CPLocation the
    // parent that CPBuildingBuilder's createBean casts to.
    cpLineBuilder.withCPLocation(new CPLocationBuilder().withBuilding(new CPBuildingBuilder()));
    withPolicyLine(cpLineBuilder);
    // The general liability line is added with no exposures or other settings of its own.
    withPolicyLine(glLineBuilder);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

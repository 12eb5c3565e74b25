/*
 * Builds a business auto submission with these defaults: a validating builder, a new account, the
 * BusinessAuto product, a CA jurisdiction, owned liability coverage with the 250/500/100 package
 * term, one private passenger vehicle with class code 0420, and non-fleet rating.
 * withHiredCoverage adds a hired coverage and a hired auto basis on top of these defaults.
 */
package gw.api.databuilder.ba;

import gw.api.builder.AccountBuilder;
import gw.api.builder.CoverageBuilder;

import manifold.internal.runtime.Bootstrap;

import typekey.Jurisdiction;
import typekey.VehicleType;

public class BASubmissionBuilder extends gw.api.builder.SubmissionBuilderBase<BASubmissionBuilder> implements gw.lang.reflect.gs.IGosuClassObject {
  /**
   * The line, account and jurisdiction builders are fields so that withHiredCoverage can change
   * the same objects the constructor wired in.
   */
  BusinessAutoLineBuilder lineBuilder = new BusinessAutoLineBuilder();
  AccountBuilder accountBuilder = new AccountBuilder();
  BAJurisdictionBuilder jurisdictionBuilder = new BAJurisdictionBuilder();

  static {
    Bootstrap.init();
  }

  public BASubmissionBuilder(){
    // The no-argument form always validates; pass false to the other constructor to skip
    // validation.
    this(true);
  }public BASubmissionBuilder(boolean validating){
    if(validating) {
      this.withValidation();
    }
    this.withAccount(accountBuilder);
    withProduct("BusinessAuto");
    jurisdictionBuilder.withState(Jurisdiction.TC_CA);
    withPolicyLine( lineBuilder.withCoverage( new CoverageBuilder(gw.lang.reflect.TypeSystem.getByFullName("productmodel.BAOwnedLiabilityCov", "_default_")).withPatternCode("BAOwnedLiabilityCov").withPackageCovTerm("BAOwnedLiabilityLimit", "250/500/100") )
      .withJurisdiction( jurisdictionBuilder )
      .withVehicle( new BAVehicleBuilder().withClassCode("0420").withVehicleType(VehicleType.TC_PP) )
      .asNonFleet() );
  }public BASubmissionBuilder withHiredCoverage(gw.api.builder.CoverageBuilder coverageBuilder){
    jurisdictionBuilder.withHiredAutoBasis(1, false);
    lineBuilder.withCoverage(coverageBuilder);
    return this;
  }@Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType( this );
  }

}

/*
 * Assembles a workers' comp submission by wiring an account builder and a single
 * WorkersCompLineBuilder into the submission base. Each location, covered employee, coverage and
 * jurisdiction request is then routed into those two builders. The constructor always adds one
 * covered employee with class code 0035, payroll 10000 and no location. Location methods add a
 * policy location plus a matching covered employee. defaultPayroll is read at the moment a
 * location is added, so withPayroll must come before withLocation to change those employees'
 * payroll.
 */
package gw.api.databuilder.wc;

import entity.AccountLocation;

import gw.api.builder.AccountBuilder;
import gw.api.builder.AccountLocationBuilder;
import gw.api.builder.CompanyBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.builder.SubmissionBuilderBase;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.Jurisdiction;
import typekey.State;

/**
 * Builder for a Workers' Comp submission.
 */
public class WCSubmissionBuilder extends SubmissionBuilderBase<WCSubmissionBuilder> implements IGosuClassObject {
  WorkersCompLineBuilder lineBuilder = new WorkersCompLineBuilder();
  /**
   * The account holder is a company whose address book UID is the next ID from UniqueKeyGenerator,
   * so separate builders get separate contact keys.
   */
  AccountBuilder accountBuilder = new AccountBuilder(false).withAccountHolderContact(new CompanyBuilder().withAddressBookUID(UniqueKeyGenerator.get().nextID()));
  /**
   * Used only by the withLocation overloads; the constructor and withWCCoveredEmployee use a fixed
   * 10000.
   */
  int defaultPayroll = 100000;

  static {
    Bootstrap.init();
  }

  public WCSubmissionBuilder() {
    // The no-argument form turns validation on.
    this(true);
  }

  public WCSubmissionBuilder(boolean validating) {
    if (validating) {
      this.withValidation();
    }
    this.withAccount(accountBuilder);
    this.withProduct("WorkersComp");
    this.withPolicyLine(lineBuilder);
    // This employee is added on every submission regardless of later calls.
    lineBuilder.
            withWCCoveredEmployee((WCCoveredEmployeeBuilder) ((WCCoveredEmployeeBuilder) new WCCoveredEmployeeBuilder().
                    withClassCode("0035")).
                    withPayroll(10000));
  }

  public WCSubmissionBuilder withWCCoveredEmployee(PolicyLocationBuilder policyLocationBuilder) {
    this.withPolicyLocation(policyLocationBuilder);
    // The policy location and the new employee share policyLocationBuilder, which ties the
    // employee to that location.
    lineBuilder.withWCCoveredEmployee((WCCoveredEmployeeBuilder) ((WCCoveredEmployeeBuilder) ((WCCoveredEmployeeBuilder) new WCCoveredEmployeeBuilder().
            withLocation(policyLocationBuilder)).
            withClassCode("0035")).
            withPayroll(10000));
    return this;
  }

  public WCSubmissionBuilder withLocation(AccountLocation accountLocation)
  {
    PolicyLocationBuilder policyLocBuilder = new PolicyLocationBuilder().withAccountLocation(accountLocation);
    this.withPolicyLocation(policyLocBuilder);
    lineBuilder.withWCCoveredEmployee((WCCoveredEmployeeBuilder) ((WCCoveredEmployeeBuilder) ((WCCoveredEmployeeBuilder) new WCCoveredEmployeeBuilder().
            withLocation(policyLocBuilder)).
            withClassCode("0005")).
            withPayroll(defaultPayroll));
    return this;
  }

  public WCSubmissionBuilder withLocation(State state)
  {
    AccountLocationBuilder alb = new AccountLocationBuilder().withState(state);
    // Registering the same AccountLocationBuilder on both the account and the policy location ties
    // the policy location to an account location in that state.
    accountBuilder.withAccountLocation(alb);
    PolicyLocationBuilder policyLocBuilder = new PolicyLocationBuilder().withAccountLocation(alb);
    this.withPolicyLocation(policyLocBuilder);
    lineBuilder.withWCCoveredEmployee((WCCoveredEmployeeBuilder) ((WCCoveredEmployeeBuilder) ((WCCoveredEmployeeBuilder) new WCCoveredEmployeeBuilder().
            withLocation(policyLocBuilder)).
            withClassCode("0005")).
            withPayroll(defaultPayroll));
    return this;
  }  
  
  public final WCSubmissionBuilder withWCFedEmpLiabCov() {
    lineBuilder.withCoverage((CoverageBuilder) (Object) new CoverageBuilder(TypeSystem.getByFullName("productmodel.WCFedEmpLiabCov", "_default_")).withPatternCode("WCFedEmpLiabCov"));
    return this;
  }


  public final WCSubmissionBuilder withWCWorkersCompCov() {
    lineBuilder.withCoverage((CoverageBuilder) (Object) new CoverageBuilder(TypeSystem.getByFullName("productmodel.WCWorkersCompCov", "_default_")).withPatternCode("WCWorkersCompCov"));
    return this;
  }

  public WCSubmissionBuilder withPayroll(int payroll) {
    // Example: withPayroll(50000).withLocation(s) gives that location's employee 50000, while
    // reversing the calls gives 100000.
    defaultPayroll = payroll;
    return this;
  }

  public WCSubmissionBuilder withAdditionalWCCoveredEmployee(WCCoveredEmployeeBuilder additionalEmployeeBuilder) {
    lineBuilder.withWCCoveredEmployee(additionalEmployeeBuilder);
    return this;
  }

  public WCSubmissionBuilder withJurisdiction(WCJurisdictionBuilder jurisdictionBuilder) {
    lineBuilder.withJurisdiction(jurisdictionBuilder);
    return this;
  }

  public WCSubmissionBuilder withAnniversaryDate(Jurisdiction state, Date anniversaryDate) {
    // Each call adds a new jurisdiction builder to the line.
    lineBuilder.withJurisdiction(new WCJurisdictionBuilder(state).withAnniversaryDate(anniversaryDate));
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

/*
 * Assembles an Inland Marine submission for tests on top of SubmissionBuilderBase. The constructor
 * wires an account, the "InlandMarine" product, one PolicyLocationBuilder shared by the submission
 * and the IMLocation, an IMBuilding under that location, and the line builder that holds the
 * location. The optional with... methods add parts or coverages to the same line builder, reusing
 * the stored location or building builder so the parts refer to the entities built in the
 * constructor. The no-argument constructor turns validation on.
 */
package gw.api.databuilder.im;

import gw.api.builder.AccountBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.builder.SubmissionBuilderBase;
import gw.api.productmodel.CoveragePattern;
import gw.api.upgrade.PCCoercions;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.BusinessClass;
import typekey.Coinsurance;
import typekey.PercentDuplicated;
import typekey.ReceptacleType;
import typekey.ValuationMethod;

public class IMSubmissionBuilder extends SubmissionBuilderBase<IMSubmissionBuilder> implements IGosuClassObject {
  /**
   * Every coverage and part added by this class goes to this one line builder.
   */
  InlandMarineLineBuilder lineBuilder = new InlandMarineLineBuilder();
  IMLocationBuilder imLocationBuilder;
  /**
   * Kept in a field so withIMAccountsReceivable can point the receivable at this building.
   */
  IMBuildingBuilder imBuildingBuilder;
  AccountBuilder accountBuilder = new AccountBuilder();

  static {
    Bootstrap.init();
  }

  public IMSubmissionBuilder() {
    this(true);
  }

  public IMSubmissionBuilder(boolean shouldValidate) {
    if (shouldValidate) {
      this.withValidation();
    }
    this.withAccount(accountBuilder);
    this.withProduct("InlandMarine");

    // The same PolicyLocationBuilder is given to the IMLocation and to the submission, so both are
    // meant to refer to one policy location.
    PolicyLocationBuilder policyLocationBuilder = new PolicyLocationBuilder();
    imBuildingBuilder = new IMBuildingBuilder();
    imLocationBuilder = new IMLocationBuilder()
                          .withLocation(policyLocationBuilder)
                          .withBuilding(imBuildingBuilder);
    this.withPolicyLocation(policyLocationBuilder);
    this.withPolicyLine(lineBuilder);

    // The location and its building reach the line only through this call.
    lineBuilder.withIMLocation(imLocationBuilder);
  }

  public IMSubmissionBuilder withCoverage(CoverageBuilder coverageBuilder) {
    IType type = TypeSystem.getByFullName("entity.InlandMarineLine", "_default_");
    // Line-level coverages go in the line's IMLineCoverages array.
    lineBuilder.addArrayElement(type.getTypeInfo().getProperty("IMLineCoverages"), coverageBuilder);
    return this;
  }

  private IType coveragePatternType() {
    return TypeSystem.getByFullName("gw.api.productmodel.CoveragePattern", "_default_");
  }

  public IMSubmissionBuilder withSignPart(BigDecimal limit) {
    // The sign is tied to the location built in the constructor, and its IMSignCov coverage uses
    // the given limit as IMSignLimit.
    IMSignPartBuilder signPartBuilder = new IMSignPartBuilder()
      .withSign(
         new IMSignBuilder()
           .withIMLocation(this.imLocationBuilder)
           .withCoverage(new CoverageBuilder(TypeSystem.getByFullName("entity.IMSignCov", "_default_"))
                           .withPattern((CoveragePattern) PCCoercions.makeProductModel(
                               new LazyTypeResolver(this::coveragePatternType), "IMSignCov"))
                           .withDirectTerm("IMSignLimit", limit)));

    lineBuilder.withPart(signPartBuilder);

    return this;
  }

  public IMSubmissionBuilder withIMAccountsReceivable() {

    // Uses fixed values: 51-plus percent duplicated, UL class A receptacle, the constructor's
    // building and a 150000 IMAccountsReceivableLimit.
    IMAccountsReceivableBuilder imAccRecBuilder = new IMAccountsReceivableBuilder()
                          .withPercentDuplicated(PercentDuplicated.TC_51PLUS)
                          .withReceptacleType(ReceptacleType.TC_ULCLASSA)
                          .withIMBuilding(this.imBuildingBuilder)
                          .withCoverage(new CoverageBuilder(TypeSystem.getByFullName("entity.IMAccountsRecCov", "_default_"))
                                          .withPattern((CoveragePattern) PCCoercions.makeProductModel(
                                              new LazyTypeResolver(this::coveragePatternType), "IMAccountReceivableCov"))
                                          .withDirectTerm("IMAccountsReceivableLimit", new BigDecimal("150000")));

    // The part has 90 coinsurance, the manufacturer business class and a 100000 off-premises
    // property limit, and holds the receivable built above as its child.
    IMAccountsReceivablePartBuilder imAccRecPartBuilder = new IMAccountsReceivablePartBuilder()
                .withCoinsurance(Coinsurance.TC_90)
                .withBusinessClass(BusinessClass.TC_MANUFACTURER)
                .withCoverage(
                  new CoverageBuilder(TypeSystem.getByFullName("entity.IMAccountsRecPartCov", "_default_"))
                    .withPattern((CoveragePattern) PCCoercions.makeProductModel(
                        new LazyTypeResolver(this::coveragePatternType), "AccountsRecOffPremisesProperty"))
                    .withDirectTerm("AccountsRecOffPremisesPropertyLimit", new BigDecimal("100000")))
                .withIMAccountsReceivable(imAccRecBuilder);

    lineBuilder.withPart(imAccRecPartBuilder);

    return this;
  }

  public IMSubmissionBuilder withContractorsEquipment() {
    // The equipment coverage has a 100000 limit, the "500" deductible option and replacement-cost
    // valuation, and the equipment is given number 6969.
    ContractorsEquipmentPartBuilder contractorsEquipmentBuilder = new ContractorsEquipmentPartBuilder()
      .withContractorsEquipment(
        new ContractorsEquipmentBuilder()
        .withCoverage((((new CoverageBuilder(TypeSystem.getByFullName("entity.ContractorsEquipCov", "_default_"))
          .withPattern((CoveragePattern) PCCoercions.makeProductModel(
              new LazyTypeResolver(this::coveragePatternType), "ContractorsEquipSchedCov")))
          .withDirectTerm("ContractorsEquipSchedCovLimit", new BigDecimal("100000")))
          .withOptionCovTerm("ContractorsEquipSchedCovDeductible", "500"))
          .withTypekeyCovTerm("ContractorsEquipSchedCovValuation", ValuationMethod.TC_REPLCOST)
        )
       .withNumber(6969)
      );
    lineBuilder.withPart(contractorsEquipmentBuilder);

    return this;
  }

  public IType getIntrinsicType() {
    // Reports the runtime Gosu type of this builder for IGosuClassObject.
    return GosuRuntimeMethods.getType(this);
  }
}

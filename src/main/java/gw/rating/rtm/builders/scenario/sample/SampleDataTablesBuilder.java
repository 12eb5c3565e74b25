/*
 * Assembles personal auto rate table definitions from a few shared helpers: definition gives each
 * one the policy line and an argument source set tied to the PA coverage parameter set, exact and
 * range make its match operations, and RatingTestMethodsEnhancement.getFactor adds the factor
 * columns. Each aXTable method builds a fresh definition builder and commits it, so every call
 * commits another definition under the same code. The uniqueX methods go through unique, which
 * adds a generated id to the code first. Because definition calls a parameter-set getter, building
 * any definition also loads the sample rating data.
 */
package gw.rating.rtm.builders.scenario.sample;

import entity.CalcRoutineParameterSet;
import entity.RateTableMatchOpDefinition;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.RatingTestMethods;
import gw.rating.rtm.RatingTestMethodsEnhancement;
import gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.RateTableColumnBuilder;
import gw.rating.rtm.builders.RateTableDefinitionBuilder;
import gw.rating.rtm.builders.RateTableMatchOpBuilder;
import gw.rating.rtm.builders.RateTableMatchOpDefinitionBuilder;
import gw.sampledata.tiny.TinySampleRatingData;

import manifold.internal.runtime.Bootstrap;

import typekey.RateTableDataType;

/**
 * The personal auto rate tables of the sample rating data. Their columns are in the order of the
 * rows of SampleDataFactorRowBuilder: match columns, then factors. Each table comes as a definition
 * builder (aXTableDefBuilder), a committed definition (aXTableDef), a table of that definition
 * (aXTable) and a table whose definition code ends in a fresh id (uniqueXTable). The argument source
 * set of every table is "DEFAULT", with one source per match operation.
 */
public class SampleDataTablesBuilder implements RatingTestMethods, IGosuClassObject {
  static {
    // Static initializers run in textual order, so this runs before EXACT_MATCH_OP_DEF below
    // queries for its definition.
    Bootstrap.init();
  }

  /**
   * Looked up, or committed, once when this class is initialized, and then shared by every exact
   * match op built here. The range and longest-substring definitions are instead fetched on each
   * call.
   */
  public static final RateTableMatchOpDefinition EXACT_MATCH_OP_DEF = RateTableMatchOpDefinitionBuilder.getExactMatchOp();

  /**
   * Policy line code that definition gives to every table built here.
   */
  public static final String PA_LINE = "PersonalAutoLine";

  /**
   * Table codes, each followed by the factor column name that tests read from it where one is
   * given. Several factors are all named Factor, so the name alone does not tell the tables apart.
   */
  public static final String PA_COV_BASE_RATE = "pa_cov_base_rate";
  public static final String PA_COV_BASE_RATE_FACTOR = "Factor";
  public static final String PA_COVERAGES = "pa_coverages";
  public static final String PA_COVERAGES_FACTOR = "Factor";
  public static final String PA_DRIVER_AGE = "pa_driver_age";
  public static final String PA_DRIVER_AGE_FACTOR = "Factor";
  public static final String PA_YOUTHFUL_DRIVER = "pa_youthful_driver";
  /**
   * This factor holds an integer in int1 rather than a decimal; see
   * aYouthfulDriverTableDefBuilder.
   */
  public static final String PA_YOUTHFUL_DRIVER_FACTOR = "YouthfulDriverAge";
  public static final String PA_VEHICLE_AGE = "pa_vehicle_age";
  public static final String PA_VEHICLE_COST = "pa_vehicle_cost";
  public static final String PA_VEHICLE_COST_FACTOR = "Factor";
  public static final String PA_UW_COMPANY = "pa_uw_company";
  public static final String PA_UW_COMPANY_FACTOR = "Factor";
  public static final String PA_DISCOUNT = "pa_discount";
  public static final String PA_MULTIPOLICY = "pa_multipolicy";
  public static final String PA_PIP_NJ = "pa_pip_nj";
  public static final String PA_COV_DISCOUNT = "pa_cov_discount";
  public static final String PA_RENEWAL_CAP = "pa_renewal_cap";
  /**
   * CapAmount is an integer factor stored in int3, while CapPercent uses getFactor's one-argument
   * form.
   */
  public static final String PA_RENEWAL_CAP_AMOUNT = "CapAmount";
  public static final String PA_RENEWAL_CAP_PERCENT = "CapPercent";
  public static final String INTERPOLATED_PARAM = "pa_interpolated_param";
  public static final String INTERPOLATED_WITH_RELAX_PARAM = "pa_interpolated_with_relax_param";
  public static final String POSTCODE_RATING = "pa_postcode_rating";
  public static final String REF_VALUE_PROVIDER_TEST = "pa_ref_value_provider_test";

  /**
   * Each getter below goes through paramSet, so it loads the sample rating data before searching
   * for the set by its code.
   */
  public static CalcRoutineParameterSet getPACoverageParamSet() {
    return paramSet(TinySampleRatingData.PA_COVERAGE_PARAM_SET_CODE);
  }

  public static CalcRoutineParameterSet getPAVehicleCoverageParamSet() {
    return paramSet(TinySampleRatingData.PA_VEHICLE_COVERAGE_PARAM_SET_CODE);
  }

  public static CalcRoutineParameterSet getPADriverAssignmentParamSet() {
    return paramSet(TinySampleRatingData.PA_DRIVER_ASSIGNMENT_PARAM_SET_CODE);
  }

  public static CalcRoutineParameterSet getStateTaxParamSet() {
    return paramSet(TinySampleRatingData.PA_STATE_TAX_PARAM_SET_CODE);
  }

  public static CalcRoutineParameterSet getPIPNJParamSet() {
    return paramSet(TinySampleRatingData.PA_PIP_NJ_PARAM_SET_CODE);
  }

  public static CalcRoutineParameterSet getPACancellationShortRatePenaltyParamSet() {
    return paramSet(TinySampleRatingData.PA_CANCELLATION_SHORT_RATE_PENALTY_PARAM_SET_CODE);
  }

  /** Loads the sample rating data when the set is not there yet. */
  static CalcRoutineParameterSet paramSet(String code) {
    // Called on every lookup rather than only the first, so the data is loaded before the set is
    // searched for.
    new TinySampleRatingData().load();
    return AbstractSampleDataTablesBuilder.getCalcRoutineParameterSet(code);
  }

  /** A personal auto definition with the default argument source set, not yet given its columns. */
  static RateTableDefinitionBuilder definition(String code, String name) {
    // The source set gets no code here, so its builder's default code applies. Its parameter set
    // comes from getPACoverageParamSet, which loads the sample rating data, even for tables that
    // are never rated with coverage parameters.
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(new RateTableArgumentSourceSetBuilder().withName("Default").withCalcRoutineParamSet(getPACoverageParamSet()))
        .withCode(code)
        .named(name)
        .withPolicyLine(PA_LINE);
  }

  /**
   * Defaults the column type to string. For example, exact(10, "COV_CODE", "str1") gives a string
   * parameter COV_CODE with sort order 10 whose values live in str1, compared by exact match.
   */
  static RateTableMatchOpBuilder exact(int sortOrder, String name, String column) {
    return exact(sortOrder, name, column, RateTableDataType.TC_STRING);
  }

  static RateTableMatchOpBuilder exact(int sortOrder, String name, String column, RateTableDataType type) {
    return RatingTestMethodsEnhancement.getMatchOp(RatingTestMethodsEnhancement.getParam(sortOrder, name, column, type))
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);
  }

  /** A range of integers, from the minimum up to the maximum excluded. */
  static RateTableMatchOpBuilder range(int sortOrder, String name) {
    // Takes two sort orders and the fixed columns int1 and int2. For example, range(10, "AGE")
    // gives AGE_MIN at 10 in int1 and AGE_MAX at 11 in int2, under one op named AGE. A second
    // range in the same definition would reuse int1 and int2, and later match ops start at
    // sortOrder + 2 or above.
    return RatingTestMethodsEnhancement.getMatchOp(new RateTableColumnBuilder[] {
        RatingTestMethodsEnhancement.getParam(sortOrder, name + "_MIN", "int1", RateTableDataType.TC_INTEGER),
        RatingTestMethodsEnhancement.getParam(sortOrder + 1, name + "_MAX", "int2", RateTableDataType.TC_INTEGER)})
        .withOpName(name)
        .withMatchOpDefinition(RateTableMatchOpDefinitionBuilder.getRangeMatchMaxExclOp());
  }

  static RateTableBuilder unique(RateTableDefinitionBuilder definition, String code) {
    // withCode changes the builder it was given, so that builder keeps the suffixed code
    // afterwards. For example, pa_driver_age followed by the next generated id becomes the code
    // that is committed, so repeated calls do not share a definition code.
    return new RateTableBuilder(definition.withCode(code + UniqueKeyGenerator.get().nextID()).createAndCommit());
  }

  // Coverage, jurisdiction, postal code (longest prefix), rate
  public static RateTableDefinitionBuilder aBaseRateTableDefBuilder() {
    // The postal code op is first built with the exact definition, and then that definition is
    // replaced by the longest-substring one. The other two ops stay exact.
    return definition(PA_COV_BASE_RATE, "Base Rate")
        .addMatchOperation(exact(10, "COV_CODE", "str1"))
        .addMatchOperation(exact(20, "JURISDICTION", "str2"))
        .addMatchOperation(exact(30, "POSTAL_CODE", "str3").withMatchOpDefinition(RateTableMatchOpDefinitionBuilder.getLongestSubstringMatchOp()))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_COV_BASE_RATE_FACTOR));
  }

  public static RateTableBuilder aBaseRateTable() {
    // Commits a new definition on each call, all under the code pa_cov_base_rate.
    // uniqueBaseRateTable gives each one a distinct code instead.
    return new RateTableBuilder(aBaseRateTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueBaseRateTable() {
    return unique(aBaseRateTableDefBuilder(), PA_COV_BASE_RATE);
  }

  // Coverage, coverage term, term value, jurisdiction, rate: rows of CoverageRateFactor
  public static RateTableDefinitionBuilder aCoveragesTableDefBuilder() {
    // The rows of this table are CoverageRateFactor entities, so the first three ops name that
    // entity's own fields, while jurisdiction still uses str1.
    return definition(PA_COVERAGES, "Coverages")
        .withEntityName("CoverageRateFactor")
        .addMatchOperation(exact(10, "COV_CODE", "CovCode"))
        .addMatchOperation(exact(20, "COVTERM_CODE", "CovTermCode"))
        .addMatchOperation(exact(30, "COVTERMOPT_CODE", "CovTermOptCode"))
        .addMatchOperation(exact(40, "JURISDICTION", "str1"))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_COVERAGES_FACTOR));
  }

  public static RateTableBuilder aCoveragesTable() {
    return new RateTableBuilder(aCoveragesTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueCoveragesTable() {
    return unique(aCoveragesTableDefBuilder(), PA_COVERAGES);
  }

  // Age range, rate
  public static RateTableDefinitionBuilder aDriverAgeTableDefBuilder() {
    // A single range op fills sort orders 10 and 11 and the columns int1 and int2.
    return definition(PA_DRIVER_AGE, "Driver Age")
        .addMatchOperation(range(10, "AGE"))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_DRIVER_AGE_FACTOR));
  }

  public static RateTableBuilder aDriverAgeTable() {
    return new RateTableBuilder(aDriverAgeTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueDriverAgeTable() {
    return unique(aDriverAgeTableDefBuilder(), PA_DRIVER_AGE);
  }

  // Jurisdiction, the age below which a driver is youthful
  static RateTableDefinitionBuilder aYouthfulDriverTableDefBuilder() {
    // The factor is stored as an integer in int1, which is free here because the only match column
    // is str1.
    return definition(PA_YOUTHFUL_DRIVER, "Youthful Driver")
        .addMatchOperation(exact(10, "JURISDICTION", "str1"))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_YOUTHFUL_DRIVER_FACTOR, "int1", RateTableDataType.TC_INTEGER));
  }

  public static RateTableBuilder aYouthfulDriverTable() {
    return new RateTableBuilder(aYouthfulDriverTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueYouthfulDriverTable() {
    return unique(aYouthfulDriverTableDefBuilder(), PA_YOUTHFUL_DRIVER);
  }

  // Vehicle age range, jurisdiction, rate
  static RateTableDefinitionBuilder aVehicleAgeTableDefBuilder() {
    // The range takes sort orders 10 and 11, so jurisdiction comes next at 30.
    return definition(PA_VEHICLE_AGE, "Vehicle Age")
        .addMatchOperation(range(10, "AGE"))
        .addMatchOperation(exact(30, "JURISDICTION", "str1"))
        .addFactor(RatingTestMethodsEnhancement.getFactor("Factor"));
  }

  public static RateTableBuilder aVehicleAgeTable() {
    return new RateTableBuilder(aVehicleAgeTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueVehicleAgeTable() {
    return unique(aVehicleAgeTableDefBuilder(), PA_VEHICLE_AGE);
  }

  // Vehicle cost range, jurisdiction, rate
  public static RateTableDefinitionBuilder aVehicleCostTableDefBuilder() {
    // Same layout as the vehicle age table: cost range in int1 and int2, jurisdiction in str1.
    return definition(PA_VEHICLE_COST, "Vehicle Cost")
        .addMatchOperation(range(10, "COST"))
        .addMatchOperation(exact(30, "JURISDICTION", "str1"))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_VEHICLE_COST_FACTOR));
  }

  public static RateTableBuilder aVehicleCostTable() {
    return new RateTableBuilder(aVehicleCostTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueVehicleCostTable() {
    return unique(aVehicleCostTableDefBuilder(), PA_VEHICLE_COST);
  }

  // Underwriting company, jurisdiction, rate
  public static RateTableDefinitionBuilder aUWCompanyTableDefBuilder() {
    return definition(PA_UW_COMPANY, "UW Company")
        .addMatchOperation(exact(10, "UW_COMPANY", "str1"))
        .addMatchOperation(exact(20, "JURISDICTION", "str2"))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_UW_COMPANY_FACTOR));
  }

  public static RateTableBuilder aUWCompanyTable() {
    return new RateTableBuilder(aUWCompanyTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueUWCompanyTable() {
    return unique(aUWCompanyTableDefBuilder(), PA_UW_COMPANY);
  }

  // Discount code, jurisdiction, rate
  static RateTableDefinitionBuilder aDiscountTableDefBuilder() {
    return definition(PA_DISCOUNT, "Discount")
        .addMatchOperation(exact(10, "DISCOUNT", "str1"))
        .addMatchOperation(exact(20, "JURISDICTION", "str2"))
        .addFactor(RatingTestMethodsEnhancement.getFactor("Factor"));
  }

  public static RateTableBuilder aDiscountTable() {
    return new RateTableBuilder(aDiscountTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueDiscountTable() {
    return unique(aDiscountTableDefBuilder(), PA_DISCOUNT);
  }

  // Number of policies, jurisdiction, rate
  static RateTableDefinitionBuilder aMultiplePolicyDiscountTableDefBuilder() {
    return definition(PA_MULTIPOLICY, "Multiple Policy Discount")
        .addMatchOperation(exact(10, "POLICIES", "str1"))
        .addMatchOperation(exact(20, "JURISDICTION", "str2"))
        .addFactor(RatingTestMethodsEnhancement.getFactor("Factor"));
  }

  public static RateTableBuilder aMultiplePolicyDiscountTable() {
    return new RateTableBuilder(aMultiplePolicyDiscountTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueMultiplePolicyDiscountTable() {
    return unique(aMultiplePolicyDiscountTableDefBuilder(), PA_MULTIPOLICY);
  }

  // Limit, deductible, primary, rate
  static RateTableDefinitionBuilder aPIPNJTableDefBuilder() {
    // PRIMARY is a boolean match column stored in bit1; limit and deductible are strings.
    return definition(PA_PIP_NJ, "PIP NJ")
        .addMatchOperation(exact(10, "LIMIT", "str1"))
        .addMatchOperation(exact(20, "DEDUCTIBLE", "str2"))
        .addMatchOperation(exact(30, "PRIMARY", "bit1", RateTableDataType.TC_BOOLEAN))
        .addFactor(RatingTestMethodsEnhancement.getFactor("Factor"));
  }

  public static RateTableBuilder aPIPNJTable() {
    return new RateTableBuilder(aPIPNJTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniquePIPNJTable() {
    return unique(aPIPNJTableDefBuilder(), PA_PIP_NJ);
  }

  // Coverage, the discount that applies to it
  static RateTableDefinitionBuilder aCovDiscountTableDefBuilder() {
    // The factor is a string in str2, naming a discount, while the coverage code is matched in
    // str1.
    return definition(PA_COV_DISCOUNT, "Coverage Discount")
        .addMatchOperation(exact(10, "COV_CODE", "str1"))
        .addFactor(RatingTestMethodsEnhancement.getFactor("Discount", "str2", RateTableDataType.TC_STRING));
  }

  public static RateTableBuilder aCovDiscountTable() {
    return new RateTableBuilder(aCovDiscountTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueCovDiscountTable() {
    return unique(aCovDiscountTableDefBuilder(), PA_COV_DISCOUNT);
  }

  // Coverage, premium range, cap amount, cap percent
  static RateTableDefinitionBuilder aRenewalCapTableDefBuilder() {
    // The range occupies int1 and int2, so the integer cap amount goes to int3 to keep the columns
    // apart.
    return definition(PA_RENEWAL_CAP, "Renewal Cap")
        .addMatchOperation(exact(10, "COV_CODE", "str1"))
        .addMatchOperation(range(20, "AMOUNT"))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_RENEWAL_CAP_AMOUNT, "int3", RateTableDataType.TC_INTEGER))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_RENEWAL_CAP_PERCENT));
  }

  public static RateTableBuilder aRenewalCapTable() {
    return new RateTableBuilder(aRenewalCapTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueRenewalCapTable() {
    return unique(aRenewalCapTableDefBuilder(), PA_RENEWAL_CAP);
  }

  // Jurisdiction, interpolation percentage, number of schedules, factor
  static RateTableDefinitionBuilder anInterpolationParameterTableDefBuilder() {
    // Percentage and schedule count are matched exactly as integers in int1 and int2, not as a
    // range.
    return definition(INTERPOLATED_PARAM, "Interpolation Parameter")
        .addMatchOperation(exact(10, "JURISDICTION", "str1"))
        .addMatchOperation(exact(20, "PERCENTAGE", "int1", RateTableDataType.TC_INTEGER))
        .addMatchOperation(exact(30, "NUM_SCHEDULES", "int2", RateTableDataType.TC_INTEGER))
        .addFactor(RatingTestMethodsEnhancement.getFactor("Factor"));
  }

  public static RateTableBuilder aInterpolationParameterTable() {
    return new RateTableBuilder(anInterpolationParameterTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueInterpolationTable() {
    return unique(anInterpolationParameterTableDefBuilder(), INTERPOLATED_PARAM);
  }

  // One match column of each type: integer, string, boolean, date; rate
  static RateTableDefinitionBuilder aRefValueProviderTestDataTableDefBuilder() {
    // Uses one match column of each type, each stored in the column family for its type: int1,
    // str1, bit1 and date1.
    return definition(REF_VALUE_PROVIDER_TEST, "Reference Value Provider Test")
        .addMatchOperation(exact(10, "INT", "int1", RateTableDataType.TC_INTEGER))
        .addMatchOperation(exact(20, "STR", "str1"))
        .addMatchOperation(exact(30, "BOOL", "bit1", RateTableDataType.TC_BOOLEAN))
        .addMatchOperation(exact(40, "DATE", "date1", RateTableDataType.TC_DATE))
        .addFactor(RatingTestMethodsEnhancement.getFactor("Factor"));
  }

  public static RateTableBuilder aRefValueProviderTestDataTable() {
    return new RateTableBuilder(aRefValueProviderTestDataTableDefBuilder().createAndCommit());
  }

  public static RateTableBuilder uniqueRefValueProviderTestDataTable() {
    return unique(aRefValueProviderTestDataTableDefBuilder(), REF_VALUE_PROVIDER_TEST);
  }

  /**
   * Gives the Gosu runtime type of this instance, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

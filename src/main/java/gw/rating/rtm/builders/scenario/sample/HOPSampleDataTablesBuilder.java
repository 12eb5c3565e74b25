/*
 * Defines thirteen HOP sample rate table definitions for rating tests, each exposed as a builder
 * method, a definition method that ends the builder with createAndCommit, and a table method that
 * wraps that definition in a RateTableBuilder. A builder method creates parameter columns and
 * argument sources, binds them through match operations, groups the sources into an argument
 * source set linked to a calc routine parameter set, and adds one factor column. Four parameter
 * sets are resolved once, while the class is initialized, through LockingLazyVar objects whose
 * initializers load the tiny sample rating data and look a set up by code. The resolved sets sit
 * in static fields that every builder method reads through getters at call time, so a setter call
 * changes which set tables built afterwards are linked to.
 */
package gw.rating.rtm.builders.scenario.sample;

import entity.CalcRoutineParameterSet;
import entity.RateTableDefinition;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.Function0;
import gw.lang.function.IBlock;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.RatingTestMethodsEnhancement;
import gw.rating.rtm.builders.RateTableArgumentSourceBuilder;
import gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.RateTableColumnBuilder;
import gw.rating.rtm.builders.RateTableDefinitionBuilder;
import gw.rating.rtm.builders.RateTableMatchOpBuilder;
import gw.sampledata.tiny.TinySampleRatingData;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;
import typekey.RateTableDataType;

/**
 * Static table methods keep no state beyond the four parameter set fields; EXACT_MATCH_OP_DEF,
 * RANGE_MAX_INCL_MATCH_OP_DEF and getCalcRoutineParameterSet are not declared or imported here and
 * so come from the supertypes. Implementing IGosuClassObject lets the Gosu runtime ask an instance
 * for its type.
 */
public class HOPSampleDataTablesBuilder extends AbstractSampleDataTablesBuilder implements IGosuClassObject {

  /**
   * Policy line that every definition in this class passes to withPolicyLine.
   */
  public static final String HOP_LINE = "HOPLine";
  /**
   * Argument source set codes. HOP_BASE_PREMIUM_ARG_SET_CODE is shared by five tables (form, key,
   * protection construction, company loss multiplier and territory loss cost) and
   * HOP_INCREASED_LIMIT_ARG_SET_CODE by the coverage C and D tables, so one code appears on
   * several definitions; the other four codes each belong to a single table.
   */
  public static final String HOP_BASE_PREMIUM_ARG_SET_CODE = "hop_base_premium_arg_src_set";
  public static final String HOP_INCREASED_LIMIT_ARG_SET_CODE = "hop_increased_limit_arg_src_set";
  public static final String HOP_SCHEDULED_ITEM_ARG_SET_CODE = "hop_sch_item_arg_src_set";
  public static final String HOP_ORDINANCE_OR_LAW_ARG_SET_CODE = "hop_ordinance_arg_src_set";
  public static final String HOP_ALL_PERILS_DEDUCT_ARG_SET_CODE = "hop_all_perils_deduct_arg_src_set";
  public static final String HOP_MOD_PREM_ARG_SET_CODE = "hop_mod_prem_arg_src_set";

  /**
   * Each table has a pair of constants: the _CODE string given to withCode on the definition, and
   * a second string given to getFactor as the name of its one factor column.
   */
  public static final String HOP_FORM_FACTOR_CODE = "hop_form_factor";
  public static final String HOP_FORM_FACTOR = "Factor";

  public static final String HOP_KEY_FACTOR_CODE = "hop_key_factor";
  /**
   * Factor names repeat across tables ("Factor" here and in five other tables), since each
   * definition has a single factor column of its own.
   */
  public static final String HOP_KEY_FACTOR = "Factor";

  public static final String HOP_PROTECTION_CONSTRUCTION_CODE = "hop_protection_construction";
  public static final String HOP_PROTECTION_CONSTRUCTION_FACTOR = "Factor";

  public static final String HOP_COMPANY_LOSS_COST_MULTIPLIER_CODE = "hop_loss_cost_multiplier";
  public static final String HOP_COMPANY_LOSS_COST_MULTIPLIER_FACTOR = "Multiplier";

  public static final String HOP_TERRITORY_LOSS_COST_CODE = "hop_territory_loss_cost";
  /**
   * The factor name is spelled LostCost; the territory loss cost table passes exactly this string
   * to getFactor.
   */
  public static final String HOP_TERRITORY_LOSS_COST_FACTOR = "LostCost";

  public static final String HOP_SCHEDULED_PERSONAL_PROPERTY_FACTOR_CODE = "hop_sch_personal_property_factor";
  public static final String HOP_SCHEDULED_PERSONAL_PROPERTY_FACTOR = "Factor";

  public static final String HOP_COV_C_INCREASED_LIMIT_FACTOR_CODE = "hop_cov_c_incr_limit_factor";
  /**
   * Coverage C and D both name their factor column CostPerThousand, while coverage E and F below
   * both use Cost.
   */
  public static final String HOP_COV_C_INCREASED_LIMIT_FACTOR = "CostPerThousand";

  public static final String HOP_COV_D_INCREASED_LIMIT_FACTOR_CODE = "hop_cov_d_incr_limit_factor";
  public static final String HOP_COV_D_INCREASED_LIMIT_FACTOR = "CostPerThousand";

  public static final String HOP_COV_E_INCREASED_LIMIT_FACTOR_CODE = "hop_cov_e_incr_limit_factor";
  public static final String HOP_COV_E_INCREASED_LIMIT_FACTOR = "Cost";

  public static final String HOP_COV_F_INCREASED_LIMIT_FACTOR_CODE = "hop_cov_f_incr_limit_factor";
  public static final String HOP_COV_F_INCREASED_LIMIT_FACTOR = "Cost";

  public static final String HOP_ORDINANCE_LAW_CODE = "hop_ordinance_or_law_factor";
  public static final String HOP_ORDINANCE_LAW_FACTOR = "Factor";

  public static final String HOP_ALL_PERILS_DEDUCTIBLE_FACTOR_CODE = "hop_all_perils_deductible_factor";
  public static final String HOP_ALL_PERILS_DEDUCTIBLE_FACTOR = "Factor";

  public static final String HOP_MODIFIER_FACTOR_CODE = "hop_modifier_factor";
  public static final String HOP_MODIFIER_FACTOR = "Factor";

  static {
    // Java runs static field initializers and static blocks in textual order, so this call runs
    // before any of the lazy variables below is created or forced.
    Bootstrap.init();
  }

  /**
   * Parameter sets used by the table builders. They start null, are filled by the static blocks
   * that follow each lazy variable, and can be replaced through the setters; the builder methods
   * read them only through the getters.
   */
  static CalcRoutineParameterSet _HOPBasePremiumParamSet;
  static CalcRoutineParameterSet _HOPCoverageWrapperParamSet;
  static CalcRoutineParameterSet _HOPAllPerilsDeductParamSet;
  static CalcRoutineParameterSet _HOPModifierPremiumParamSet;

  /**
   * Wraps BasePremiumParamSetBlock in ParamSetInitProxy so LockingLazyVar can call it as its
   * initializer; creating the lazy variable stores the initializer, and the block runs when get is
   * first called.
   */
  static LockingLazyVar<CalcRoutineParameterSet> _HOPBasePremiumParamSetLocal =
          LockingLazyVar.make(new ParamSetInitProxy(new BasePremiumParamSetBlock()));

  static {
    // Forces the lazy variable during class initialization, so loading the sample data and looking
    // up the base premium set happen the first time this class is initialized rather than on first
    // use of the getter. An unchecked exception thrown here surfaces as
    // ExceptionInInitializerError and leaves the class unusable.
    _HOPBasePremiumParamSet = _HOPBasePremiumParamSetLocal.get();
  }

  /**
   * Same pattern for the coverage wrapper set, which six tables use: scheduled personal property,
   * coverage C, D, E, F and ordinance or law.
   */
  static LockingLazyVar<CalcRoutineParameterSet> _HOPCoverageWrapperParamSetLocal =
          LockingLazyVar.make(new ParamSetInitProxy(new CoverageWrapperParamSetBlock()));

  static {
    // Second of four forced lookups; it runs only after the base premium block above has finished,
    // following textual order.
    _HOPCoverageWrapperParamSet = _HOPCoverageWrapperParamSetLocal.get();
  }

  /**
   * Same pattern for the all perils deductible set, used by a single table.
   */
  static LockingLazyVar<CalcRoutineParameterSet> _HOPAllPerilsDeductParamSetLocal =
          LockingLazyVar.make(new ParamSetInitProxy(new AllPerilsDeductParamSetBlock()));

  static {
    // Third forced lookup, again preceded by its own load of the sample data inside the block.
    _HOPAllPerilsDeductParamSet = _HOPAllPerilsDeductParamSetLocal.get();
  }

  /**
   * Same pattern for the modifier premium set, whose block looks it up by a literal code.
   */
  static LockingLazyVar<CalcRoutineParameterSet> _HOPModifierPremiumParamSetLocal =
          LockingLazyVar.make(new ParamSetInitProxy(new ModifierPremiumParamSetBlock()));

  static {
    // Last forced lookup; once it returns, all four static fields hold whatever the blocks
    // produced, which may be null if a lookup returns null.
    _HOPModifierPremiumParamSet = _HOPModifierPremiumParamSetLocal.get();
  }

  /**
   * Returns the field as last stored by the static block or a setter; the lazy variable is not
   * consulted again.
   */
  public static CalcRoutineParameterSet getHOPBasePremiumParamSet() {
    return _HOPBasePremiumParamSet;
  }

  /**
   * Replaces the set that later calls to the five base premium builder methods read; the lazy
   * variable keeps its original value and nothing here reads it again.
   */
  public static void setHOPBasePremiumParamSet(CalcRoutineParameterSet hopBasePremiumParamSet) {
    _HOPBasePremiumParamSet = hopBasePremiumParamSet;
  }

  /**
   * Read by the six coverage wrapper builder methods at the moment they run.
   */
  public static CalcRoutineParameterSet getHOPCoverageWrapperParamSet() {
    return _HOPCoverageWrapperParamSet;
  }

  /**
   * Replaces the coverage wrapper set for builder calls made after this point; the lazy variable
   * is left unchanged.
   */
  public static void setHOPCoverageWrapperParamSet(CalcRoutineParameterSet hopCoverageWrapperParamSet) {
    _HOPCoverageWrapperParamSet = hopCoverageWrapperParamSet;
  }

  /**
   * Read only by the all perils deductible builder method.
   */
  public static CalcRoutineParameterSet getHOPAllPerilsDeductParamSet() {
    return _HOPAllPerilsDeductParamSet;
  }

  /**
   * Affects only later calls to the all perils deductible builder.
   */
  public static void setHOPAllPerilsDeductParamSet(CalcRoutineParameterSet hopAllPerilsDeductParamSet) {
    _HOPAllPerilsDeductParamSet = hopAllPerilsDeductParamSet;
  }

  /**
   * Read only by the modifier builder method.
   */
  public static CalcRoutineParameterSet getHOPModifierPremiumParamSet() {
    return _HOPModifierPremiumParamSet;
  }

  /**
   * Affects only later calls to the modifier builder.
   */
  public static void setHOPModifierPremiumParamSet(CalcRoutineParameterSet hopModifierPremiumParamSet) {
    _HOPModifierPremiumParamSet = hopModifierPremiumParamSet;
  }

  /**
   * Nothing here caches a result: each call runs the whole builder chain and createAndCommit
   * again, so two calls hand two separate definitions to two table builders.
   */
  public static RateTableBuilder getFormFactorRateTable() {
    return new RateTableBuilder(getFormFactorRateTableDefinition());
  }

  /**
   * Every definition method in this class follows this shape: obtain a fresh builder from the
   * matching builder method, then end it with createAndCommit.
   */
  public static RateTableDefinition getFormFactorRateTableDefinition() {
    return getFormFactorRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a one-key table: the COVERAGE_FORM string column, whose values come from the
   * HOPCoverageForm type list, is matched exactly against the CoverageForm property reached from
   * the HOPDwelling parameter. The same argument source builder goes into both the match
   * operation's list and the base premium argument source set, which ties the match to a source
   * that set supplies.
   */
  public static RateTableDefinitionBuilder getFormFactorRateTableDefinitionBuilder() {
    // getParam takes a number, the column name and a slot string. Across this class the numbers
    // rise by 10 per column in declaration order, and the slot strings run str1, str2 for string
    // columns and int1, int2, int3 for integer columns, counted separately within each table.
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "COVERAGE_FORM", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPCoverageForm.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.HOPCoverageForm)");

    RateTableArgumentSourceBuilder coverageFormArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPDWELLING)
            .withArgumentSource("CoverageForm");

    // The two-argument getMatchOp form takes a list of argument sources; every table here gives it
    // a one-element list holding the builder that is also added to the set.
    ArrayList<RateTableArgumentSourceBuilder> coverageFormArgSrcBldrs = new ArrayList<>();
    coverageFormArgSrcBldrs.add(coverageFormArgSrcBldr);

    // The display key supplies the operation's localized name; the exact-match definition comes
    // from the supertype.
    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, coverageFormArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPCoverageForm.Name");

    // The parameter set is read through the getter when this method runs, so a set stored by
    // setHOPBasePremiumParamSet beforehand is the one linked here.
    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPBasePremium.Name")
                    .withCalcRoutineParamSet(getHOPBasePremiumParamSet())
                    .addArgumentSource(coverageFormArgSrcBldr);

    // Every definition in this class ends with one factor column labelled by the same HOPFactor
    // display key, so only the factor name, table code and table name key differ between them.
    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_FORM_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPFormFactorTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_FORM_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  public static RateTableBuilder getKeyFactorRateTable() {
    return new RateTableBuilder(getKeyFactorRateTableDefinition());
  }

  public static RateTableDefinition getKeyFactorRateTableDefinition() {
    return getKeyFactorRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a table keyed on coverage part and a limit range. The coverage part column is matched
   * exactly against CoveragePartType of the HOPCoveragePart parameter; the MIN and MAX integer
   * columns together form one LIMIT operation using the range definition, so a single operation
   * spans two columns. The limit argument source gets neither a root nor a property path, unlike
   * the coverage part source.
   */
  public static RateTableDefinitionBuilder getKeyFactorRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "COVERAGE_PART", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPCoveragePart.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.CoveragePartType)");

    // Integer columns pass RateTableDataType.TC_INTEGER as a fourth argument; the string columns
    // above omit it, while coverage E and F pass TC_STRING explicitly.
    RateTableColumnBuilder limitMinParamBldr
            = RatingTestMethodsEnhancement.getParam(20, "MIN", "int1", RateTableDataType.TC_INTEGER)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPMin.Label");

    RateTableColumnBuilder limitMaxParamBldr
            = RatingTestMethodsEnhancement.getParam(30, "MAX", "int2", RateTableDataType.TC_INTEGER)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPMax.Label");

    RateTableArgumentSourceBuilder coverageArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPCOVERAGEPART)
            .withArgumentSource("CoveragePartType");

    // Created empty and handed to the LIMIT operation first; withRoot(null) is called on it only
    // where it is added to the argument source set further down.
    RateTableArgumentSourceBuilder limitArgSrcBldr
            = new RateTableArgumentSourceBuilder();

    ArrayList<RateTableArgumentSourceBuilder> coverageArgSrcBldrs = new ArrayList<>();
    coverageArgSrcBldrs.add(coverageArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, coverageArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPCoveragePart.Name");

    // The four-argument getMatchOp form takes an array of columns, a name string, null and one
    // argument source instead of a list; the array order puts MIN before MAX, and withOpName is
    // then called with the same LIMIT string.
    RateTableMatchOpBuilder limitMinMatchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(new RateTableColumnBuilder[]{limitMinParamBldr, limitMaxParamBldr}, "LIMIT", null, limitArgSrcBldr)
            .withOpName("LIMIT")
            .withDefinition(RANGE_MAX_INCL_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPLimit.Name");

    // The coverage part source and the limit source are added in the same order as their match
    // operations are added to the definition.
    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPBasePremium.Name")
                    .withCalcRoutineParamSet(getHOPBasePremiumParamSet())
                    .addArgumentSource(coverageArgSrcBldr)
                    .addArgumentSource(limitArgSrcBldr
                            .withRoot(null));

    RateTableDefinitionBuilder keyFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_KEY_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPKeyFactorTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addMatchOperation(limitMinMatchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_KEY_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return keyFactorBldr;
  }

  public static RateTableBuilder getProtectionConstructionRateTable() {
    return new RateTableBuilder(getProtectionConstructionRateTableDefinition());
  }

  public static RateTableDefinition getProtectionConstructionRateTableDefinition() {
    return getProtectionConstructionRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a three-key exact-match table: coverage part from the HOPCoveragePart parameter, fire
   * protection class from the dotted path Location.FireProtectClass under HOPDwelling, and
   * construction type from HOPDwelling. Every column has a value provider naming its type list,
   * and each match operation gets a one-element source list whose builder is also added to the
   * base premium argument source set.
   */
  public static RateTableDefinitionBuilder getProtectionConstructionRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "COVERAGE_PART", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPCoveragePart.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.CoveragePartType)");

    RateTableColumnBuilder paramBldr2
            = RatingTestMethodsEnhancement.getParam(20, "PROTECTION_CLASS", "str2")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPProtectionClass.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.FireProtectClass)");

    RateTableColumnBuilder paramBldr3
            = RatingTestMethodsEnhancement.getParam(30, "CONSTRUCTION_TYPE", "str3")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPConstructionType.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.HOPConstructionType)");

    RateTableArgumentSourceBuilder coveragePartArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPCOVERAGEPART)
            .withArgumentSource("CoveragePartType");

    // The path here reaches through Location, so the value is read one level below the HOPDwelling
    // parameter, unlike the other two sources which read a direct property.
    RateTableArgumentSourceBuilder protectionClasseArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPDWELLING)
            .withArgumentSource("Location.FireProtectClass");

    RateTableArgumentSourceBuilder constructionTypeArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPDWELLING)
            .withArgumentSource("ConstructionType");

    ArrayList<RateTableArgumentSourceBuilder> coveragePartArgSrcBldrs = new ArrayList<>();
    coveragePartArgSrcBldrs.add(coveragePartArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, coveragePartArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPCoveragePart.Name");

    ArrayList<RateTableArgumentSourceBuilder> protectionClassArgSrcBldrs = new ArrayList<>();
    protectionClassArgSrcBldrs.add(protectionClasseArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr2
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr2, protectionClassArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPProtectionClass.Name");

    ArrayList<RateTableArgumentSourceBuilder> constructionTypeArgSrcBldrs = new ArrayList<>();
    constructionTypeArgSrcBldrs.add(constructionTypeArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr3
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr3, constructionTypeArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPConstructionType.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPBasePremium.Name")
                    .withCalcRoutineParamSet(getHOPBasePremiumParamSet())
                    .addArgumentSource(coveragePartArgSrcBldr)
                    .addArgumentSource(protectionClasseArgSrcBldr)
                    .addArgumentSource(constructionTypeArgSrcBldr);

    // Match operations are added in column order 10, 20, 30, and the argument source set above
    // receives the three sources in that same order.
    RateTableDefinitionBuilder protectionConstructionBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_PROTECTION_CONSTRUCTION_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPProtectionConstructionTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addMatchOperation(matchOpBldr2)
                    .addMatchOperation(matchOpBldr3)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_PROTECTION_CONSTRUCTION_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return protectionConstructionBldr;
  }

  public static RateTableBuilder getCompanyLossMultiplierRateTable() {
    return new RateTableBuilder(getCompanyLossMultiplierRateTableDefinition());
  }

  public static RateTableDefinition getCompanyLossMultiplierRateTableDefinition() {
    return getCompanyLossMultiplierRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a one-key table: the UW_COMPANY string column, filled from the UWCompanyCode type list,
   * is matched exactly against the UWCompanyCode property of the POLICYLINE parameter. It is the
   * only base premium table whose source root is the policy line rather than HOPDwelling or
   * HOPCoveragePart.
   */
  public static RateTableDefinitionBuilder getCompanyLossMultiplierRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "UW_COMPANY", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPUWCompany.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.UWCompanyCode)");

    RateTableArgumentSourceBuilder policyLineArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_POLICYLINE)
            .withArgumentSource("UWCompanyCode");

    ArrayList<RateTableArgumentSourceBuilder> policyLineArgSrcBldrs = new ArrayList<>();
    policyLineArgSrcBldrs.add(policyLineArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, policyLineArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPUWCompany.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPBasePremium.Name")
                    .withCalcRoutineParamSet(getHOPBasePremiumParamSet())
                    .addArgumentSource(policyLineArgSrcBldr);

    RateTableDefinitionBuilder lossCostMultiplierBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_COMPANY_LOSS_COST_MULTIPLIER_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPLossCostMultiplierTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_COMPANY_LOSS_COST_MULTIPLIER_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return lossCostMultiplierBldr;
  }

  public static RateTableBuilder getTerritoryLossCostRateTable() {
    return new RateTableBuilder(getTerritoryLossCostRateTableDefinition());
  }

  public static RateTableDefinition getTerritoryLossCostRateTableDefinition() {
    return getTerritoryLossCostRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a table keyed on coverage part and territory code. The territory column has no value
   * provider, and its source has neither a root nor a property path, so it is handled like the key
   * factor table's limit source: passed to its match operation first and given withRoot(null) only
   * when added to the set.
   */
  public static RateTableDefinitionBuilder getTerritoryLossCostRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr1
            = RatingTestMethodsEnhancement.getParam(10, "COVERAGE_PART", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPCoveragePart.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.CoveragePartType)");

    RateTableColumnBuilder paramBldr2
            = RatingTestMethodsEnhancement.getParam(20, "TERRITORY_CODE", "str2")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPTerritoryCode.Label");

    RateTableArgumentSourceBuilder covPartArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPCOVERAGEPART)
            .withArgumentSource("CoveragePartType");

    RateTableArgumentSourceBuilder territoryArgSrcBldr = new RateTableArgumentSourceBuilder();

    ArrayList<RateTableArgumentSourceBuilder> covPartArgSrcBldrs = new ArrayList<>();
    covPartArgSrcBldrs.add(covPartArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr1, covPartArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPCoveragePart.Name");

    // getMatchOp receives "TerritoryCode" here and withOpName then sets "TERRITORY_CODE"; the all
    // perils table instead passes "TERRITORY_CODE" to getMatchOp and makes no withOpName call.
    RateTableMatchOpBuilder matchOpBldr2
            = RatingTestMethodsEnhancement.getMatchOp(new RateTableColumnBuilder[]{paramBldr2}, "TerritoryCode", null, territoryArgSrcBldr)
            .withOpName("TERRITORY_CODE")
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPTerritoryCode.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPBasePremium.Name")
                    .withCalcRoutineParamSet(getHOPBasePremiumParamSet())
                    .addArgumentSource(covPartArgSrcBldr)
                    .addArgumentSource(territoryArgSrcBldr.withRoot(null));

    // The local keeps the name formFactorBldr but carries HOP_TERRITORY_LOSS_COST_CODE, the
    // territory table name key and the LostCost factor.
    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_TERRITORY_LOSS_COST_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPTerritoryLossCostTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addMatchOperation(matchOpBldr2)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_TERRITORY_LOSS_COST_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  public static RateTableBuilder getScheduledPersonalPropertyRateTable() {
    return new RateTableBuilder(getScheduledPersonalPropertyRateTableDefinition());
  }

  public static RateTableDefinition getScheduledPersonalPropertyRateTableDefinition() {
    return getScheduledPersonalPropertyRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a one-key table matched exactly on the CODE string column, which has no value provider,
   * against the TypeCode property of the COVERAGE parameter. It is placed in the scheduled item
   * argument source set and linked to the coverage wrapper parameter set.
   */
  public static RateTableDefinitionBuilder getScheduledPersonalPropertyRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "CODE", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPScheduledPersonalPropertyItemTypeCode.Label");

    RateTableArgumentSourceBuilder itemTypeCodeArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_COVERAGE)
            .withArgumentSource("TypeCode");

    ArrayList<RateTableArgumentSourceBuilder> itemTypeCodeArgSrcBldrs = new ArrayList<>();
    itemTypeCodeArgSrcBldrs.add(itemTypeCodeArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, itemTypeCodeArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPItemTypeCode.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_SCHEDULED_ITEM_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPScheduledItem.Name")
                    .withCalcRoutineParamSet(getHOPCoverageWrapperParamSet())
                    .addArgumentSource(itemTypeCodeArgSrcBldr);

    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_SCHEDULED_PERSONAL_PROPERTY_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPScheduledPersonalPropertyFactorTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_SCHEDULED_PERSONAL_PROPERTY_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  public static RateTableBuilder getCovCIncreasedLimitFactorRateTable() {
    return new RateTableBuilder(getCovCIncreasedLimitFactorRateTableDefinition());
  }

  public static RateTableDefinition getCovCIncreasedLimitFactorRateTableDefinition() {
    return getCovCIncreasedLimitFactorRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Same shape as the form factor table, COVERAGE_FORM matched exactly against HOPDwelling
   * CoverageForm, but placed in the increased limit argument source set and linked to the coverage
   * wrapper parameter set.
   */
  public static RateTableDefinitionBuilder getCovCIncreasedLimitFactorRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "COVERAGE_FORM", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPCoverageForm.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.HOPCoverageForm)");

    RateTableArgumentSourceBuilder coverageFormArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPDWELLING)
            .withArgumentSource("CoverageForm");

    ArrayList<RateTableArgumentSourceBuilder> coverageFormArgSrcBldrs = new ArrayList<>();
    coverageFormArgSrcBldrs.add(coverageFormArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, coverageFormArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPCoverageForm.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_INCREASED_LIMIT_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPIncreasedLimit.Name")
                    .withCalcRoutineParamSet(getHOPCoverageWrapperParamSet())
                    .addArgumentSource(coverageFormArgSrcBldr);

    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_COV_C_INCREASED_LIMIT_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPCoverageCIncreasedLimitTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_COV_C_INCREASED_LIMIT_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  public static RateTableBuilder getCovDIncreasedLimitFactorRateTable() {
    return new RateTableBuilder(getCovDIncreasedLimitFactorRateTableDefinition());
  }

  public static RateTableDefinition getCovDIncreasedLimitFactorRateTableDefinition() {
    return getCovDIncreasedLimitFactorRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Differs from the coverage C builder only in its table code and name key; its factor constant
   * has the same CostPerThousand value.
   */
  public static RateTableDefinitionBuilder getCovDIncreasedLimitFactorRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "COVERAGE_FORM", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPCoverageForm.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.HOPCoverageForm)");

    RateTableArgumentSourceBuilder coverageFormArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPDWELLING)
            .withArgumentSource("CoverageForm");

    ArrayList<RateTableArgumentSourceBuilder> coverageFormArgSrcBldrs = new ArrayList<>();
    coverageFormArgSrcBldrs.add(coverageFormArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, coverageFormArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPCoverageForm.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_INCREASED_LIMIT_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPIncreasedLimit.Name")
                    .withCalcRoutineParamSet(getHOPCoverageWrapperParamSet())
                    .addArgumentSource(coverageFormArgSrcBldr);

    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_COV_D_INCREASED_LIMIT_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPCoverageDIncreasedLimitTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_COV_D_INCREASED_LIMIT_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  /**
   * The table method's name says Limit while the definition and builder methods it calls say
   * Limits; the three still form one chain.
   */
  public static RateTableBuilder getCoverageEIncreasedLimitFactorRateTable() {
    return new RateTableBuilder(getCoverageEIncreasedLimitsFactorRateTableDefinition());
  }

  public static RateTableDefinition getCoverageEIncreasedLimitsFactorRateTableDefinition() {
    return getCoverageEIncreasedLimitsFactorRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a one-key table matched exactly on a LIMIT column, declared with the STRING data type,
   * against the Limit property of the COVERAGE parameter. The argument source set uses the literal
   * code DEFAULT and the Default display key rather than a HOP constant, and the column label
   * reuses the HOPLimit match operation display key.
   */
  public static RateTableDefinitionBuilder getCoverageEIncreasedLimitsFactorRateTableDefinitionBuilder() {
    RateTableColumnBuilder limitParamBldr
            = RatingTestMethodsEnhancement.getParam(10, "LIMIT", "str1", RateTableDataType.TC_STRING)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPLimit.Name");

    RateTableArgumentSourceBuilder limitArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_COVERAGE)
            .withArgumentSource("Limit");

    ArrayList<RateTableArgumentSourceBuilder> limitArgSrcBldrs = new ArrayList<>();
    limitArgSrcBldrs.add(limitArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(limitParamBldr, limitArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPLimit.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode("DEFAULT")
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.Default.Name")
                    .withCalcRoutineParamSet(getHOPCoverageWrapperParamSet())
                    .addArgumentSource(limitArgSrcBldr);

    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_COV_E_INCREASED_LIMIT_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPCoverageEIncreasedLimitTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_COV_E_INCREASED_LIMIT_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  public static RateTableBuilder getCoverageFIncreasedLimitFactorRateTable() {
    return new RateTableBuilder(getCoverageFIncreasedLimitsFactorRateTableDefinition());
  }

  public static RateTableDefinition getCoverageFIncreasedLimitsFactorRateTableDefinition() {
    return getCoverageFIncreasedLimitsFactorRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Identical to the coverage E builder apart from the table code and name key; both factor
   * constants hold Cost.
   */
  public static RateTableDefinitionBuilder getCoverageFIncreasedLimitsFactorRateTableDefinitionBuilder() {
    RateTableColumnBuilder limitParamBldr
            = RatingTestMethodsEnhancement.getParam(10, "LIMIT", "str1", RateTableDataType.TC_STRING)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPLimit.Name");

    RateTableArgumentSourceBuilder limitArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_COVERAGE)
            .withArgumentSource("Limit");

    ArrayList<RateTableArgumentSourceBuilder> limitArgSrcBldrs = new ArrayList<>();
    limitArgSrcBldrs.add(limitArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(limitParamBldr, limitArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPLimit.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode("DEFAULT")
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.Default.Name")
                    .withCalcRoutineParamSet(getHOPCoverageWrapperParamSet())
                    .addArgumentSource(limitArgSrcBldr);

    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_COV_F_INCREASED_LIMIT_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPCoverageFIncreasedLimitTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_COV_F_INCREASED_LIMIT_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  public static RateTableBuilder getOrdinanceOrLawFactorsRateTable() {
    return new RateTableBuilder(getOrdinanceOrLawFactorsRateTableDefinition());
  }

  public static RateTableDefinition getOrdinanceOrLawFactorsRateTableDefinition() {
    return getOrdinanceOrLawFactorsRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a one-key table whose LIMIT_PERCENTAGE string column is matched exactly against the
   * COVERAGE parameter's Limit property, the same source path as the coverage E and F tables. It
   * differs from them in column name and label and in using the ordinance or law argument source
   * set code.
   */
  public static RateTableDefinitionBuilder getOrdinanceOrLawFactorsRateTableDefinitionBuilder() {
    RateTableColumnBuilder paramBldr
            = RatingTestMethodsEnhancement.getParam(10, "LIMIT_PERCENTAGE", "str1", RateTableDataType.TC_STRING)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPLimitPercentage.Label");

    RateTableArgumentSourceBuilder limitArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_COVERAGE)
            .withArgumentSource("Limit");

    ArrayList<RateTableArgumentSourceBuilder> limitArgSrcBldrs = new ArrayList<>();
    limitArgSrcBldrs.add(limitArgSrcBldr);

    RateTableMatchOpBuilder matchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(paramBldr, limitArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPLimit.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_ORDINANCE_OR_LAW_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPOrdinanceOrLaw.Name")
                    .withCalcRoutineParamSet(getHOPCoverageWrapperParamSet())
                    .addArgumentSource(limitArgSrcBldr);

    RateTableDefinitionBuilder formFactorBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_ORDINANCE_LAW_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPOrdinanceOrLawFactorTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(matchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_ORDINANCE_LAW_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return formFactorBldr;
  }

  public static RateTableBuilder getAllPerilsDeductibleFactorRateTable() {
    return new RateTableBuilder(getAllPerilsDeductibleFactorRateTableDefinition());
  }

  public static RateTableDefinition getAllPerilsDeductibleFactorRateTableDefinition() {
    return getAllPerilsDeductibleFactorRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds the widest table here: five columns matched by four operations, with coverage part
   * matched exactly against HOPCoveragePart CoveragePartType, territory code exactly, LIMIT_MIN
   * and LIMIT_MAX as one range operation, and deductible exactly. Only the coverage part source
   * has a root and a path, and this is the only table linked to the all perils deductible
   * parameter set.
   */
  public static RateTableDefinitionBuilder getAllPerilsDeductibleFactorRateTableDefinitionBuilder() {
    RateTableColumnBuilder covPartParamBldr
            = RatingTestMethodsEnhancement.getParam(10, "COVERAGE_PART", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPCoveragePart.Label")
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.CoveragePartType)");

    RateTableColumnBuilder deductibleParamBldr
            = RatingTestMethodsEnhancement.getParam(20, "DEDUCTIBLE", "int1", RateTableDataType.TC_INTEGER)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPDeductible.Label");

    RateTableColumnBuilder limitMinParamBldr
            = RatingTestMethodsEnhancement.getParam(30, "LIMIT_MIN", "int2", RateTableDataType.TC_INTEGER)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPLimitMin.Label");

    RateTableColumnBuilder limitMaxParamBldr
            = RatingTestMethodsEnhancement.getParam(40, "LIMIT_MAX", "int3", RateTableDataType.TC_INTEGER)
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPLimitMax.Label");

    RateTableColumnBuilder territoryParamBldr
            = RatingTestMethodsEnhancement.getParam(50, "TERRITORY_CODE", "str2")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPTerritoryCode.Label");

    RateTableArgumentSourceBuilder coverageArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPCOVERAGEPART)
            .withArgumentSource("CoveragePartType");

    // These three sources get withRoot(null) at creation, before any use, unlike the key factor
    // and territory tables which call it when adding to the set; none of them gets a property
    // path.
    RateTableArgumentSourceBuilder territoryArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(null);

    RateTableArgumentSourceBuilder perilsDeductibleArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(null);

    RateTableArgumentSourceBuilder limitArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(null);

    ArrayList<RateTableArgumentSourceBuilder> coverageArgSrcBldrs = new ArrayList<>();
    coverageArgSrcBldrs.add(coverageArgSrcBldr);

    RateTableMatchOpBuilder coveragePartMatchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(covPartParamBldr, coverageArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPCoveragePart.Name");

    // Passes "TERRITORY_CODE" straight to getMatchOp and, unlike the territory loss cost table,
    // calls no withOpName afterwards.
    RateTableMatchOpBuilder territoryCodeMatchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(new RateTableColumnBuilder[]{territoryParamBldr}, "TERRITORY_CODE",
            null, territoryArgSrcBldr)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPTerritoryCode.Name");

    // Same MIN-then-MAX column array and range definition as the key factor LIMIT operation, but
    // with no withOpName call following.
    RateTableMatchOpBuilder limitMatchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(new RateTableColumnBuilder[]{limitMinParamBldr, limitMaxParamBldr}, "LIMIT", null, limitArgSrcBldr)
            .withDefinition(RANGE_MAX_INCL_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPLimit.Name");

    RateTableMatchOpBuilder deductibleMatchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(new RateTableColumnBuilder[]{deductibleParamBldr}, "DEDUCTIBLE", null, perilsDeductibleArgSrcBldr)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPDeductible.Name");

    // Sources are added as coverage, territory, deductible, limit, which is not the order the
    // match operations use below.
    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_ALL_PERILS_DEDUCT_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPAllPerils.Name")
                    .withCalcRoutineParamSet(getHOPAllPerilsDeductParamSet())
                    .addArgumentSource(coverageArgSrcBldr)
                    .addArgumentSource(territoryArgSrcBldr)
                    .addArgumentSource(perilsDeductibleArgSrcBldr)
                    .addArgumentSource(limitArgSrcBldr);

    // Match operations are added as coverage part, territory, limit, deductible; the getParam
    // numbers of their columns (10, 50, 30 and 40, 20) follow neither this order nor that of the
    // argument source set.
    RateTableDefinitionBuilder deductibleBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_ALL_PERILS_DEDUCTIBLE_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPAllPerilsDeductTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(coveragePartMatchOpBldr)
                    .addMatchOperation(territoryCodeMatchOpBldr)
                    .addMatchOperation(limitMatchOpBldr)
                    .addMatchOperation(deductibleMatchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_ALL_PERILS_DEDUCTIBLE_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return deductibleBldr;
  }

  public static RateTableBuilder getModifierRateTable() {
    return new RateTableBuilder(getModifierRateTableDefinition());
  }

  public static RateTableDefinition getModifierRateTableDefinition() {
    return getModifierRateTableDefinitionBuilder().createAndCommit();
  }

  /**
   * Builds a two-key exact-match table on the MODIFIER and MODIFIER_VALUE string columns, neither
   * with a value provider. Each argument source has only a root, HOPMODIFIER or HOPMODIFIERVALUE,
   * and no property path; both go into the modifier premium argument source set linked to the
   * modifier premium parameter set.
   */
  public static RateTableDefinitionBuilder getModifierRateTableDefinitionBuilder() {
    RateTableColumnBuilder modifierParamBldr
            = RatingTestMethodsEnhancement.getParam(10, "MODIFIER", "str1")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPModifier.Label");

    RateTableColumnBuilder modifierValueParamBldr
            = RatingTestMethodsEnhancement.getParam(20, "MODIFIER_VALUE", "str2")
                    .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPModifierValue.Label");

    RateTableArgumentSourceBuilder modifierArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPMODIFIER);

    RateTableArgumentSourceBuilder modifierValueArgSrcBldr
            = new RateTableArgumentSourceBuilder()
            .withRoot(CalcRoutineParamName.TC_HOPMODIFIERVALUE);

    ArrayList<RateTableArgumentSourceBuilder> modifierArgSrcBldrs = new ArrayList<>();
    modifierArgSrcBldrs.add(modifierArgSrcBldr);

    RateTableMatchOpBuilder modifierMatchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(modifierParamBldr, modifierArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPModifier.Name");

    // A second one-element list, so the value column is bound to its own source rather than
    // sharing the modifier column's list.
    ArrayList<RateTableArgumentSourceBuilder> modifierValueArgSrcBldrs = new ArrayList<>();
    modifierValueArgSrcBldrs.add(modifierValueArgSrcBldr);

    RateTableMatchOpBuilder modifierValueMatchOpBldr
            = RatingTestMethodsEnhancement.getMatchOp(modifierValueParamBldr, modifierValueArgSrcBldrs)
            .withDefinition(EXACT_MATCH_OP_DEF)
            .withLocalizedMatchOpNameFromDisplayKey("Web.Rating.RateTable.MatchOp.HOPModifierValue.Name");

    RateTableArgumentSourceSetBuilder argSrcSetBldr
            = new RateTableArgumentSourceSetBuilder()
                    .withCode(HOP_MOD_PREM_ARG_SET_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.ArgumentSourceSet.HOPModifiers.Name")
                    .withCalcRoutineParamSet(getHOPModifierPremiumParamSet())
                    .addArgumentSource(modifierArgSrcBldr)
                    .addArgumentSource(modifierValueArgSrcBldr);

    RateTableDefinitionBuilder modifierPremBldr
            = new RateTableDefinitionBuilder()
                    .addArgumentSourceSet(argSrcSetBldr)
                    .withCode(HOP_MODIFIER_FACTOR_CODE)
                    .withLocalizedNameFromDisplayKey("Web.Rating.RateTable.HOPModifierTable.Name")
                    .withPolicyLine(HOP_LINE)
                    .addMatchOperation(modifierMatchOpBldr)
                    .addMatchOperation(modifierValueMatchOpBldr)
                    .addFactor(RatingTestMethodsEnhancement.getFactor(HOP_MODIFIER_FACTOR)
                            .withLocalizedColumnLabelFromDisplayKey("Web.Rating.RateTable.Column.HOPFactor.Label"));

    return modifierPremBldr;
  }

  @Override
  public IType getIntrinsicType() {
    // Reports this object's Gosu type through the runtime, implementing the IGosuClassObject
    // method.
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Adapts a block to the lazy-var initializer, coercing its result to a CalcRoutineParameterSet.
   */
  public static class ParamSetInitProxy implements LockingLazyVar.LazyVarInit<CalcRoutineParameterSet>, IGosuClassObject {
    /**
     * The wrapped block; init invokes it every time it is called, so running the block once per
     * parameter set depends on LockingLazyVar calling init once.
     */
    final IBlock _block;
    static final String LAZY_VAR_TYPE_NAME;

    static {
      Bootstrap.init();
      // Assigned after Bootstrap.init in the same static block, which runs when this nested class
      // is first initialized.
      LAZY_VAR_TYPE_NAME = "gw.util.concurrent.LockingLazyVar.LazyVarInit<entity.CalcRoutineParameterSet>";
    }

    public ParamSetInitProxy(IBlock b) {
      // Stores the block as given; a null block is not checked here and would raise
      // NullPointerException only when init or toString uses it.
      _block = b;
    }

    public String toString() {
      // Delegates so the proxy prints as the block it wraps.
      return _block.toString();
    }

    public CalcRoutineParameterSet init() {
      // Invokes the block with an empty argument array, matching the zero-argument blocks below.
      Object result = _block.invokeWithArgs(new Object[0]);
      // A result that already is a CalcRoutineParameterSet is cast and returned. Null is tested
      // separately because instanceof is false for null while casting null is allowed, so a block
      // returning null yields null here instead of reaching the coercion.
      if (result instanceof CalcRoutineParameterSet || result == null) {
        return (CalcRoutineParameterSet) result;
      }
      // Any other object is coerced with the runtime coercer to the entity type found by full name
      // in the _default_ module, then cast; this branch is reached only when the block's result is
      // neither a parameter set nor null.
      return (CalcRoutineParameterSet) TypeAsTransformer.coerceValue(result, TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_"), RuntimeCoercer.instance());
    }

    public IType getIntrinsicType() {
      // Same runtime type lookup as the outer class, so the proxy reports its own Gosu type.
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Zero-argument block behind the base premium lazy variable: loads the tiny sample rating data,
   * then looks the set up by the TinySampleRatingData code constant through the inherited
   * getCalcRoutineParameterSet.
   */
  public static class BasePremiumParamSetBlock extends Function0 {
    static {
      // Same bootstrap step as the outer class, run when this nested class is first initialized.
      Bootstrap.init();
    }

    public final Object invoke() {
      // Load runs before the lookup in the same call. Each of the four blocks creates its own
      // TinySampleRatingData and calls load, so initializing the outer class runs load four times,
      // once per forced lazy variable.
      new TinySampleRatingData().load();
      return getCalcRoutineParameterSet(TinySampleRatingData.HOP_BASE_PREMIUM_PARAM_SET_CODE);
    }
  }

  /**
   * Block behind the coverage wrapper lazy variable; same two steps, looking up
   * HOP_COVERAGE_WRAPPER_PARAM_SET_CODE.
   */
  public static class CoverageWrapperParamSetBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    public final Object invoke() {
      new TinySampleRatingData().load();
      return getCalcRoutineParameterSet(TinySampleRatingData.HOP_COVERAGE_WRAPPER_PARAM_SET_CODE);
    }
  }

  /**
   * Block behind the all perils lazy variable; same two steps, looking up
   * HOP_ALL_PERILS_PARAM_SET_CODE.
   */
  public static class AllPerilsDeductParamSetBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    public final Object invoke() {
      new TinySampleRatingData().load();
      return getCalcRoutineParameterSet(TinySampleRatingData.HOP_ALL_PERILS_PARAM_SET_CODE);
    }
  }

  /**
   * Block behind the modifier premium lazy variable; same load step as the other three blocks.
   */
  public static class ModifierPremiumParamSetBlock extends Function0 {
    static {
      Bootstrap.init();
    }

    public final Object invoke() {
      new TinySampleRatingData().load();
      // Unlike the other three blocks, looks the set up with the literal code
      // HOPModifierPremiumParamSet rather than a TinySampleRatingData constant.
      return getCalcRoutineParameterSet("HOPModifierPremiumParamSet");
    }
  }
}

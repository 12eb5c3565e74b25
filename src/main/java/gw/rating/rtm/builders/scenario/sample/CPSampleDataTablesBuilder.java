/*
 * Builds the Commercial Property sample rate table definitions: base rate, deductible factor, fire
 * protect class factor and UW company factor. Each table has three layers. A builder method wires
 * argument sources, columns and match operations into a RateTableDefinitionBuilder. A Def method
 * calls createAndCommit on that builder. A Table method wraps the committed definition in a
 * RateTableBuilder. All four builders attach the same static CalcRoutineParameterSet, which is
 * resolved while the class initializes and can be replaced through the setter before later builds.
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
 * Commercial Property coverage rate tables
 */
public class CPSampleDataTablesBuilder extends AbstractSampleDataTablesBuilder implements IGosuClassObject {

  static {
    // Static blocks run in textual order, so this init runs before the constants and the
    // parameter-set fields below are initialized.
    Bootstrap.init();
  }

  /**
   * Policy line code passed to withPolicyLine on all four definitions.
   */
  public static final String CP_LINE = "CPLine";
  /**
   * Argument source set code and name shared by the base rate and deductible tables; the other two
   * tables use a "DEFAULT" set instead.
   */
  public static final String CP_ARG_SET_CODE = "cp_arg_src_set";
  public static final String CP_ARG_SET_NAME = "LookupByWrappedCov";

  /**
   * Each table has a code, a factor column label and a definition name; the deductible, fire
   * protect class and UW company tables all use the factor label "Factor".
   */
  public static final String CP_COV_BASE_RATE_CODE = "cp_coverage_base_rate";
  public static final String CP_COV_BASE_RATE_FACTOR = "Base Rate";
  public static final String CP_COV_BASE_RATE_NAME = "BaseRate";

  public static final String CP_DEDUCT_CODE = "cp_deduct";
  public static final String CP_DEDUCT_FACTOR = "Factor";
  public static final String CP_DEDUCT_NAME = "DeductibleFactor";

  public static final String CP_FIRE_PROTECT_CLASS_CODE = "cp_fire_protect_class";
  public static final String CP_FIRE_PROTECT_CLASS_FACTOR = "Factor";
  public static final String CP_FIRE_PROTECT_CLASS_NAME = "FireProtectClassFactor";

  public static final String CP_UW_COMPANY_CODE = "cp_uw_company";
  public static final String CP_UW_COMPANY_FACTOR = "Factor";
  public static final String CP_UW_COMPANY_NAME = "UWCompanyFactor";
  
  /**
   * The proxy adapts the block to the lazy-var initializer, so the block's load-and-lookup runs
   * inside the LockingLazyVar.
   */
  static LockingLazyVar<CalcRoutineParameterSet> _CPCoverageWrapperParamSetLocal = LockingLazyVar.make(new CPCoverageWrapperParamSetProxy(new CPCoverageWrapperParamSetBlock()));
  /**
   * Calling get in a static initializer resolves the lazy var during class initialization rather
   * than on first getter call, so the first use of this class triggers the sample data load.
   */
  static CalcRoutineParameterSet _CPCoverageWrapperParamSet = _CPCoverageWrapperParamSetLocal.get();

  /**
   * Adapts the loading block to the lazy-var initializer interface, coercing
   * the block's result to a CalcRoutineParameterSet when needed.
   */
  public static class CPCoverageWrapperParamSetProxy implements LockingLazyVar.LazyVarInit<CalcRoutineParameterSet>, IGosuClassObject {
    /**
     * The block whose result init returns; it is invoked with no arguments.
     */
    final IBlock _block;
    /**
     * Holds the parameterized interface type name as text; it is assigned in the static block
     * after Bootstrap.init runs.
     */
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "gw.util.concurrent.LockingLazyVar.LazyVarInit<entity.CalcRoutineParameterSet>";
    }

    public CPCoverageWrapperParamSetProxy(IBlock block) {
      _block = block;
    }

    @Override
    public String toString() {
      return _block.toString();
    }

    /**
     * Invokes the block and returns its result as a CalcRoutineParameterSet.
     */
    @Override
    public CalcRoutineParameterSet init() {
      Object result = _block.invokeWithArgs(new Object[0]);
      // A non-null result of another type is coerced through RuntimeCoercer to the entity type
      // looked up by full name. A result that already has the right type is cast directly, and so
      // is null, so a null result yields a null set rather than an error.
      return !(result instanceof CalcRoutineParameterSet) && result != null
          ? (CalcRoutineParameterSet) TypeAsTransformer.coerceValue(result,
              TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_"), RuntimeCoercer.instance())
          : (CalcRoutineParameterSet) result;
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Zero-argument block that supplies the shared parameter set to the lazy var.
   */
  public static class CPCoverageWrapperParamSetBlock extends Function0 {
    static {
      Bootstrap.init();
    }
  
    @Override public final Object invoke() {
      // Sample rating data is loaded first; only then is the parameter set fetched by its name
      // through the base class helper.
      new TinySampleRatingData().load();
      return AbstractSampleDataTablesBuilder.getCalcRoutineParameterSet("CPCoverageWrapperParamSet");
    }

  }

  /**
   * Returns the cached set captured at class initialization, or the value last passed to the
   * setter.
   */
  public static CalcRoutineParameterSet getCPCoverageWrapperParamSet()
  {
    return _CPCoverageWrapperParamSet;
  }
  
  /**
   * Replaces only the cached field, not the lazy var. Every builder method reads the getter when
   * it runs, so definitions built after this call use the new set.
   */
  public static void setCPCoverageWrapperParamSet(CalcRoutineParameterSet value)
  {
    _CPCoverageWrapperParamSet = value;
  }

  /**
   * Base rate can be determined directly by matching on coverage pattern, deductible
   *  factor name (factor is provided via a different rate table), and
   *  cause of loss.
   */
  public static RateTableBuilder getBaseRateTable() {
    // Each call builds and commits a fresh definition via getBaseRateTableDef; nothing is cached
    // between calls.
    return new RateTableBuilder(getBaseRateTableDef());
  }

  /**
   * Runs the builder method anew and calls createAndCommit on its result.
   */
  public static RateTableDefinition getBaseRateTableDef() {
    return getBaseRateTableDefBuilder().createAndCommit();
  }

  /**
   * Coverage pattern code and cause of loss are both read from the Coverage root, through
   * different argument source paths. The deductible factor name comes straight from its own
   * parameter, with no path.
   */
  public static RateTableDefinitionBuilder getBaseRateTableDefBuilder() {
    RateTableArgumentSourceBuilder covArgSrcBldr = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_COVERAGE)
        .withArgumentSource("PatternCode");

    RateTableArgumentSourceBuilder deductFactorArgSrcBldr = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_CPDEDUCTFACTORNAME);

    RateTableArgumentSourceBuilder causeOfLossArgSrcBldr = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_COVERAGE)
        .withArgumentSource("CauseOfLoss");

    // Column positions 10, 20 and 30 map to the str1, str2 and str3 storage columns; the position
    // order matches the match operations added below.
    RateTableColumnBuilder paramBldr1 = RatingTestMethodsEnhancement
        .getParam(10, "COV_CODE", "str1")
        .withColumnLabel("Coverage")
        .withValueProvider("gw.rating.rtm.valueprovider.CoverageValueProvider");

    RateTableColumnBuilder paramBldr2 = RatingTestMethodsEnhancement
        .getParam(20, "CAUSE_OF_LOSS", "str2")
        .withColumnLabel("Cause of Loss")
        .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.CPCauseOfLoss)");

    RateTableColumnBuilder paramBldr3 = RatingTestMethodsEnhancement
        .getParam(30, "DEDUCT_FACTOR_NAME", "str3")
        .withColumnLabel("Deductible Factor Name");

    // The same argument source builder instance goes into both the match operation and the
    // argument source set. That way each match operation is tied to a source the set actually
    // contains.
    ArrayList<RateTableArgumentSourceBuilder> covArgSrcs = new ArrayList<>();
    covArgSrcs.add(covArgSrcBldr);
    // All three columns use the exact match definition inherited from the base class.
    RateTableMatchOpBuilder matchOpBldr1 = RatingTestMethodsEnhancement
        .getMatchOp(paramBldr1, covArgSrcs)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);
  
    ArrayList<RateTableArgumentSourceBuilder> causeOfLossArgSrcs = new ArrayList<>();
    causeOfLossArgSrcs.add(causeOfLossArgSrcBldr);
    RateTableMatchOpBuilder matchOpBldr2 = RatingTestMethodsEnhancement
        .getMatchOp(paramBldr2, causeOfLossArgSrcs)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);

    ArrayList<RateTableArgumentSourceBuilder> deductFactorArgSrcs = new ArrayList<>();
    deductFactorArgSrcs.add(deductFactorArgSrcBldr);
    RateTableMatchOpBuilder matchOpBldr3 = RatingTestMethodsEnhancement
        .getMatchOp(paramBldr3, deductFactorArgSrcs)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);

    // Sources are added in the same order as the match operations: coverage, cause of loss,
    // deductible factor name.
    RateTableArgumentSourceSetBuilder argSrcSetBldr1 = new RateTableArgumentSourceSetBuilder()
        .withCode(CP_ARG_SET_CODE)
        .withName(CP_ARG_SET_NAME)
        .withCalcRoutineParamSet(getCPCoverageWrapperParamSet())
        .addArgumentSource(covArgSrcBldr)
        .addArgumentSource(causeOfLossArgSrcBldr)
        .addArgumentSource(deductFactorArgSrcBldr);

    RateTableDefinitionBuilder defBldr =
        new RateTableDefinitionBuilder()
            .addArgumentSourceSet(argSrcSetBldr1)
            .withCode(CP_COV_BASE_RATE_CODE)
            .named(CP_COV_BASE_RATE_NAME)
            .withPolicyLine(CP_LINE)
            .addMatchOperation(matchOpBldr1)
            .addMatchOperation(matchOpBldr2)
            .addMatchOperation(matchOpBldr3)
            .addFactor(RatingTestMethodsEnhancement.getFactor(CP_COV_BASE_RATE_FACTOR));

    return defBldr;
  }

  /**
   * Deductible factors can be determined based on jurisdiction, deductible value,
   *  limit value range and the deductible factor name (a key for use in other
   *  rate tables).
   */
  public static RateTableBuilder getDeductTable() {
    // Like the other Table methods, this commits a new definition on every call.
    return new RateTableBuilder(getDeductTableDef());
  }

  public static RateTableDefinition getDeductTableDef() {
    return getDeductTableDefBuilder().createAndCommit();
  }

  /**
   * Jurisdiction comes from the Building root; deductible and limit come from the Coverage root;
   * the factor name is read from its own parameter.
   */
  public static RateTableDefinitionBuilder getDeductTableDefBuilder() {

    RateTableArgumentSourceBuilder deductFactorArgSrcBldr = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_CPDEDUCTFACTORNAME);

    RateTableArgumentSourceBuilder buildingArgSrcBldr = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_BUILDING)
        .withArgumentSource("Jurisdiction");

    RateTableArgumentSourceBuilder deductibleArgSrcBldr = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_COVERAGE)
        .withArgumentSource("Deductible");

    RateTableArgumentSourceBuilder limitArgSrcBldr = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_COVERAGE)
        .withArgumentSource("Limit");

    RateTableColumnBuilder factorParamBldr = RatingTestMethodsEnhancement
        .getParam(10, "FACTOR_NAME", "str1")
        .withColumnLabel("Factor Name");

    RateTableColumnBuilder deductibleValParamBldr = RatingTestMethodsEnhancement
        .getParam(20, "DEDUCTIBLE_VALUE", "str2")
        .withColumnLabel("Deductible Value");

    // The limit bounds are the only integer columns in this file, stored in int1 and int2 rather
    // than the string columns.
    RateTableColumnBuilder limitMinParamBldr = RatingTestMethodsEnhancement
        .getParam(30, "LIMIT_MIN", "int1", RateTableDataType.TC_INTEGER)
        .withColumnLabel("Limit Min");

    RateTableColumnBuilder limitMaxParamBldr = RatingTestMethodsEnhancement
        .getParam(40, "LIMIT_MAX", "int2", RateTableDataType.TC_INTEGER)
        .withColumnLabel("Limit Max");

    RateTableColumnBuilder jurisdictionParamBldr = RatingTestMethodsEnhancement
        .getParam(50, "JURISDICTION", "str3")
        .withColumnLabel("Jurisdiction")
        .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.Jurisdiction)");

    ArrayList<RateTableArgumentSourceBuilder> deductFactorArgSrcs = new ArrayList<>();
    deductFactorArgSrcs.add(deductFactorArgSrcBldr);
    RateTableMatchOpBuilder factorMatchOpBldr = RatingTestMethodsEnhancement
        .getMatchOp(factorParamBldr, deductFactorArgSrcs)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);
  
    // Uses the single-column getMatchOp overload and attaches the source afterwards, instead of
    // passing a source list as the factor name operation does.
    RateTableMatchOpBuilder deductibleMatchOpBldr = RatingTestMethodsEnhancement
        .getMatchOp(deductibleValParamBldr)
        .withRateTableArgumentSource(deductibleArgSrcBldr)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);

    // One match operation spans both limit columns and the single Limit source, so it is given
    // explicit op and match-op names. It uses the base class range definition rather than exact
    // match.
    RateTableMatchOpBuilder limitMinMatchOpBldr = RatingTestMethodsEnhancement
        .getMatchOp(new RateTableColumnBuilder[]{limitMinParamBldr, limitMaxParamBldr})
        .withRateTableArgumentSource(limitArgSrcBldr)
        .withOpName("LIMIT")
        .withMatchOpName("Limit")
        .withMatchOpDefinition(RANGE_MAX_EXCL_MATCH_OP_DEF);

    ArrayList<RateTableArgumentSourceBuilder> buildingArgSrcs = new ArrayList<>();
    buildingArgSrcs.add(buildingArgSrcBldr);
    RateTableMatchOpBuilder jurisdictionMatchOpBldr = RatingTestMethodsEnhancement
        .getMatchOp(jurisdictionParamBldr, buildingArgSrcs)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);

    // The source order here (building, deductible, limit, factor name) differs from the match
    // operation order below. Nothing in this method relies on the two orders agreeing.
    RateTableArgumentSourceSetBuilder argSrcSetBldr = new RateTableArgumentSourceSetBuilder()
        .withCode(CP_ARG_SET_CODE)
        .withName(CP_ARG_SET_NAME)
        .withCalcRoutineParamSet(getCPCoverageWrapperParamSet())
        .addArgumentSource(buildingArgSrcBldr)
        .addArgumentSource(deductibleArgSrcBldr)
        .addArgumentSource(limitArgSrcBldr)
        .addArgumentSource(deductFactorArgSrcBldr);

    RateTableDefinitionBuilder defBldr =
        new RateTableDefinitionBuilder()
            .addArgumentSourceSet(argSrcSetBldr)
            .withCode(CP_DEDUCT_CODE)
            .named(CP_DEDUCT_NAME)
            .withPolicyLine(CP_LINE)
            .addMatchOperation(factorMatchOpBldr)
            .addMatchOperation(deductibleMatchOpBldr)
            .addMatchOperation(limitMinMatchOpBldr)
            .addMatchOperation(jurisdictionMatchOpBldr)
            .addFactor(RatingTestMethodsEnhancement.getFactor(CP_DEDUCT_FACTOR));

    return defBldr;
  }

  /**
   * Fire protect class factors can be determined based on fire protect class
   *  alone.
   */
  public static RateTableBuilder getFireProtectClassTable() {
    // Each call commits a fresh fire protect class definition.
    return new RateTableBuilder(getFireProtectClassTableDef());
  }

  public static RateTableDefinition getFireProtectClassTableDef() {
    return getFireProtectClassDefBuilder().createAndCommit();
  }

  /**
   * A single Building-root source feeds the only match column.
   */
  public static RateTableDefinitionBuilder getFireProtectClassDefBuilder() {
    RateTableArgumentSourceBuilder argSrcBldr1 = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_BUILDING);

    RateTableColumnBuilder paramBldr1 = RatingTestMethodsEnhancement
        .getParam(10, "FIRE_PROTECT_CLASS", "str1")
        .withColumnLabel("Fire Protect Class")
        .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.FireProtectClass)");

    // This overload takes a path, so the fire protect class is reached from the building through
    // its location rather than through a source path set on the builder.
    RateTableMatchOpBuilder matchOpBldr1 = RatingTestMethodsEnhancement
        .getMatchOp(paramBldr1, "CPLocation.Location.FireProtectClass", argSrcBldr1)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);
  
    // Uses a "DEFAULT" argument source set, not the shared CP code and name used by the base rate
    // and deductible tables.
    RateTableArgumentSourceSetBuilder argSrcSetBldr = new RateTableArgumentSourceSetBuilder()
        .withCode("DEFAULT")
        .withName("Default")
        .withCalcRoutineParamSet(getCPCoverageWrapperParamSet())
        .addArgumentSource(argSrcBldr1);

    RateTableDefinitionBuilder defBldr =
        new RateTableDefinitionBuilder()
            .addArgumentSourceSet(argSrcSetBldr)
            .withCode(CP_FIRE_PROTECT_CLASS_CODE)
            .named(CP_FIRE_PROTECT_CLASS_NAME)
            .withPolicyLine(CP_LINE)
            .addMatchOperation(matchOpBldr1)
            .addFactor(RatingTestMethodsEnhancement.getFactor(CP_FIRE_PROTECT_CLASS_FACTOR));

    return defBldr;
  }

  /**
   * UW company factors can be determined based on UW company code and base state
   *  alone.
   */
  public static RateTableBuilder getUWCompanyTable() {
    // Each call commits a fresh UW company definition.
    return new RateTableBuilder(getUWCompanyTableDef());
  }

  public static RateTableDefinition getUWCompanyTableDef() {
    return getUWCompanyTableDefBuilder().createAndCommit();
  }

  public static RateTableDefinitionBuilder getUWCompanyTableDefBuilder() {
    // Two separate source builders share the PolicyLine root. Each is paired with a different path
    // in its match operation, so one root yields both the company code and the base state.
    RateTableArgumentSourceBuilder argSrcBldr1 = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_POLICYLINE);
    RateTableArgumentSourceBuilder argSrcBldr2 = new RateTableArgumentSourceBuilder()
        .withRoot(CalcRoutineParamName.TC_POLICYLINE);

    RateTableColumnBuilder paramBldr1 = RatingTestMethodsEnhancement
        .getParam(10, "UW_COMPANY", "str1")
        .withColumnLabel("UW Company")
        .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.UWCompanyCode)");

    RateTableColumnBuilder paramBldr2 = RatingTestMethodsEnhancement
        .getParam(20, "JURISDICTION", "str2")
        .withColumnLabel("Jurisdiction")
        .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.Jurisdiction)");

    // Matches the UW company column against the UWCompanyCode path under the policy line.
    RateTableMatchOpBuilder matchOpBldr1 = RatingTestMethodsEnhancement
        .getMatchOp(paramBldr1, "UWCompanyCode", argSrcBldr1)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);
  
    // Matches the jurisdiction column against the BaseState path under the policy line.
    RateTableMatchOpBuilder matchOpBldr2 = RatingTestMethodsEnhancement
        .getMatchOp(paramBldr2, "BaseState", argSrcBldr2)
        .withMatchOpDefinition(EXACT_MATCH_OP_DEF);

    // Both policy line sources go into the one default set, in the same order as their match
    // operations.
    RateTableArgumentSourceSetBuilder argSrcSetBldr = new RateTableArgumentSourceSetBuilder()
        .withCode("DEFAULT")
        .withName("Default")
        .withCalcRoutineParamSet(getCPCoverageWrapperParamSet())
        .addArgumentSource(argSrcBldr1)
        .addArgumentSource(argSrcBldr2);

    RateTableDefinitionBuilder defBldr =
        new RateTableDefinitionBuilder()
            .addArgumentSourceSet(argSrcSetBldr)
            .withCode(CP_UW_COMPANY_CODE)
            .named(CP_UW_COMPANY_NAME)
            .withPolicyLine(CP_LINE)
            .addMatchOperation(matchOpBldr1)
            .addMatchOperation(matchOpBldr2)
            .addFactor(RatingTestMethodsEnhancement.getFactor(CP_UW_COMPANY_FACTOR));

    return defBldr;
  }

  /**
   * Returns this object's runtime type through GosuRuntimeMethods, as IGosuClassObject requires.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

/*
 * Builds rate table definitions for rating tests, one family of static methods per table layout.
 * Most families have four layers. A ...DefBuilder method assembles an uncommitted
 * RateTableDefinitionBuilder with an argument source set, a policy line, factors and match
 * operations. A ...Def method calls createAndCommit on that builder. An a... method wraps the
 * result through createRateTable. A unique... method appends UniqueKeyGenerator's next ID to the
 * code before committing. Columns, factors and match operations come from the statically imported
 * getParam, getFactor and getMatchOp helpers, and each operation gets an exact, range or
 * longest-substring match definition. The class keeps no instance fields; the only mutable shared
 * state is the static PA_LINE, which most builders read each time they run.
 */
package gw.rating.rtm.builders.scenario;

import entity.RateTableDefinition;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.RatingTestMethods;
import gw.rating.rtm.builders.RateTableArgumentSourceBuilder;
import gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder;
import gw.rating.rtm.builders.RateTableBuilder;
import gw.rating.rtm.builders.RateTableColumnBuilder;
import gw.rating.rtm.builders.RateTableDefinitionBuilder;
import gw.rating.rtm.builders.RateTableMatchOpBuilder;
import gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder;

import manifold.internal.runtime.Bootstrap;

import static gw.rating.rtm.RatingTestMethodsEnhancement.getFactor;
import static gw.rating.rtm.RatingTestMethodsEnhancement.getMatchOp;
import static gw.rating.rtm.RatingTestMethodsEnhancement.getParam;
import static gw.rating.rtm.builders.RateTableMatchOpDefinitionBuilder.getExactMatchOp;
import static gw.rating.rtm.builders.RateTableMatchOpDefinitionBuilder.getLongestSubstringMatchOp;
import static gw.rating.rtm.builders.RateTableMatchOpDefinitionBuilder.getRangeMatchMaxExclOp;
import static typekey.CalcRoutineParamName.TC_COVERAGE;
import static typekey.CalcRoutineParamName.TC_VEHICLE;
import static typekey.PolicyLine.TC_BUSINESSAUTOLINE;
import static typekey.PolicyLine.TC_WORKERSCOMPLINE;
import static typekey.RateTableDataType.TC_BOOLEAN;
import static typekey.RateTableDataType.TC_DATE;
import static typekey.RateTableDataType.TC_DECIMAL;
import static typekey.RateTableDataType.TC_INTEGER;
import static typekey.RateTableDataType.TC_STRING;

/**
 * Every table method is static, and getIntrinsicType is the only instance method; it satisfies
 * IGosuClassObject by asking the Gosu runtime for this object's type.
 */
public class PARateTablesBuilder implements RatingTestMethods, IGosuClassObject {
  // The manifold runtime must be initialized before the remaining static state.
  static {
    Bootstrap.init();
  }

  /**
   * Used as both the code and the name of the table from aMultiFactorTableDefBuilder, and as the
   * prefix that uniqueMultiFactorTable extends with an ID.
   */
  public static final String MULTI_FACTOR_TABLE = "MultiFactorTable";

  /**
   * Used as both code and name by aTableWithColumnNameDifferentFromLabel, the one table here whose
   * factor label is unrelated to its factor name.
   */
  public static final String TABLE_FACTOR_WITH_DIFFERENT_LABEL = "TableWithColumnNameDifferentFromLabel";
  /**
   * Factor names for the three factors of the multi-factor table; each also forms the start of
   * that factor's label.
   */
  public static final String MULTI_FACTOR_TABLE_FACTOR1 = "Factor1";
  public static final String MULTI_FACTOR_TABLE_FACTOR2 = "Factor2";
  public static final String MULTI_FACTOR_TABLE_FACTOR3 = "Factor3";
  /**
   * Appended to each multi-factor name to build its label, so "Factor1" is labelled "Factor1 Label
   * Suffix"; the leading space keeps the two words apart.
   */
  public static final String MULTI_FACTOR_TABLE_FACTOR_LABEL_SUFFIX = " Label Suffix";

  /**
   * Code and name of the multi non-numeric factor table. The three constants after it name its
   * string, boolean and date factors, which also serve as their labels.
   */
  public static final String MULTI_NON_NUMERIC_FACTOR_TABLE = "MultiNonNumericFactorTable";
  public static final String MULTI_NON_NUMERIC_FACTOR_TABLE_STR_FACTOR = "StrFactor";
  public static final String MULTI_NON_NUMERIC_FACTOR_TABLE_BOOL_FACTOR = "BoolFactor";
  public static final String MULTI_NON_NUMERIC_FACTOR_TABLE_DATE_FACTOR = "DateFactor";

  /**
   * Each of these codes is passed to both withCode and named by its builder, so code and name
   * match. The unique variants use the code as the prefix for the suffixed code.
   */
  public static final String VEHICLE_AGE_TABLE = "PA_VehicleAge";
  public static final String VEHICLE_COST_NEW_TABLE = "PA_VehicleCostNew";
  public static final String VEHICLE_MOD_TABLE = "PA_VehicleMod";
  public static final String DEDUCTIBLE_TABLE = "PA_CollDeductible";
  public static final String DRIVER_AGE_TABLE = "PA_DriverAge";
  /**
   * The business auto table code, used unchanged only by the no-argument aBADriverAgeTable and as
   * the prefix in uniqueBADriverAgeTable; aBADriverAgeTable(String) ignores it.
   */
  public static final String BA_DRIVER_AGE_TABLE = "BA_DriverAge";
  public static final String WC_DRIVER_AGE_TABLE = "WC_DriverAge";
  public static final String GL_DRIVER_AGE_TABLE = "GL_DriverAge";

  /**
   * Coverage-related table codes. COVERAGES_TABLE and COVERAGES_MULTI_SELECT_TABLE are the two
   * outcomes of the boolean flag in aCoveragesTableDefBuilder.
   */
  public static final String COV_TERM_TABLE = "PA_CoverageTerm";
  public static final String COVERAGES_TABLE = "PA_Coverages";
  public static final String COVERAGES_MULTI_SELECT_TABLE = "PA_CoverageTermMultiSelect";
  public static final String MAKE_MODEL_YEAR_TABLE = "PA_MakeModelYear";
  public static final String MAKE_MODEL_YEAR_CUSTOM_TABLE = "PA_MakeModelYear_Custom";
  public static final String PREV_INSURANCE_TABLE = "PA_PrevInsurance";
  
  /**
   * Unlike the other tables, the post code table's display name differs from its code: the code is
   * POSTCODE_TABLE and the name is POSTCODE_TABLE_NAME.
   */
  public static final String POSTCODE_TABLE = "PA_PostalCode";
  public static final String POSTCODE_TABLE_NAME = "Post Code Table";
  
  /**
   * Each single-factor table below pairs a table constant, used as code and name, with a factor
   * constant, used as the factor's name and label.
   */
  public static final String STRING_FACTOR_TABLE = "StringFactorTable";
  public static final String STRING_FACTOR_TABLE_FACTOR = "StringFactor";

  public static final String INTEGER_FACTOR_TABLE = "IntegerFactorTable";
  public static final String INTEGER_FACTOR_TABLE_FACTOR = "IntegerFactor";

  public static final String BOOLEAN_FACTOR_TABLE = "BooleanFactorTable";
  public static final String BOOLEAN_FACTOR_TABLE_FACTOR = "BooleanFactor";

  public static final String DECIMAL_FACTOR_TABLE = "DecimalFactorTable";
  public static final String DECIMAL_FACTOR_TABLE_FACTOR = "DecimalFactor";

  public static final String DATE_FACTOR_TABLE = "DateFactorTable";
  public static final String DATE_FACTOR_TABLE_FACTOR = "DateFactor";

  /**
   * Not final, so it can be reassigned at runtime; every PA builder reads it when called, so a new
   * value affects only definitions built after the change.
   */
  public static String PA_LINE = "PersonalAutoLine";

  /**
   * Builds seven tables in this order: vehicle age, coverage term, vehicle cost new, collision
   * deductible, vehicle mod, make-model-year and post code. Each entry goes through its a...
   * method and so its Def method, so every call commits seven new definitions with the same fixed
   * codes as the previous call.
   */
  public static RateTableBuilder[] allTestTables() {
    return new RateTableBuilder[]{
        aVehicleAgeTable(),

        aCoverageTermTable(),

        aVehicleCostNewTable(),
        aCollDeductibleTable(),
        aVehicleModTable(),
        aMakeModelYearTable(),
        aPOSTCODETable()};
  }

  /**
   * Wraps a definition builder that this method does not commit. aMultiSelectBasicTable is the
   * only caller in this class that uses this overload.
   */
  public static RateTableBuilder createRateTable(RateTableDefinitionBuilder def) {
    return new RateTableBuilder(def);
  }

  /**
   * Wraps an already committed definition. Every a... and unique... method routes through this
   * overload, except aMultiSelectBasicTable and aTableWithColumnNameDifferentFromLabel.
   */
  public static RateTableBuilder createRateTable(RateTableDefinition def) {
    return new RateTableBuilder(def);
  }

  public static RateTableBuilder aMakeModelYearTable() {
    return createRateTable(aMakeModelYearTableDef());
  }

  /**
   * Only the code gets the ID suffix; the name stays "PA_MakeModelYear" as set by the builder.
   * This withCode call comes after the builder's own, so the suffixed code is the one set last.
   * For example, if nextID() yields 7, the code is "PA_MakeModelYear7".
   */
  public static RateTableBuilder uniqueMakeModelYearTable() {
    return createRateTable(
        aMakeModelYearTableDefBuilder()
            .withCode(MAKE_MODEL_YEAR_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aMakeModelYearTableDef() {
    return aMakeModelYearTableDefBuilder().createAndCommit();
  }

  /**
   * Three match operations, each fed by its own argument source rooted at TC_VEHICLE. Make (str1)
   * and Model (str2) are single-column exact matches. YEAR spans integer columns int1 and int2 in
   * one operation with the range definition from getRangeMatchMaxExclOp.
   */
  public static RateTableDefinitionBuilder aMakeModelYearTableDefBuilder() {
    // The argument sources are created up front and held in variables because each one is used
    // twice. It is first added to the DEFAULT set, then passed, after withRoot, into its match
    // operation. Both places therefore refer to the same builder object, linking the set to the
    // operations.
    final RateTableArgumentSourceBuilder argSrcBldr1 = new RateTableArgumentSourceBuilder();
    final RateTableArgumentSourceBuilder argSrcBldr2 = new RateTableArgumentSourceBuilder();
    final RateTableArgumentSourceBuilder argSrcBldr3 = new RateTableArgumentSourceBuilder();
    final RateTableArgumentSourceSetBuilder argSrcSetBldr =
        new RateTableArgumentSourceSetBuilder()
            .withCode("DEFAULT")
            .withName("Default")
            .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
            .addArgumentSource(argSrcBldr1)
            .addArgumentSource(argSrcBldr2)
            .addArgumentSource(argSrcBldr3);
    // The YEAR operation uses the getMatchOp overload that takes a column array plus two strings,
    // and also sets the op name "YEAR" explicitly. The leading numbers 1 to 4 run across the Make,
    // Model, Min Year and Max Year columns.
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(argSrcSetBldr)
        .withCode(MAKE_MODEL_YEAR_TABLE)
        .named(MAKE_MODEL_YEAR_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(
                getParam(1, "Make", "str1"),
                "Make",
                argSrcBldr1.withRoot(TC_VEHICLE)
            ).withMatchOpDefinition(getExactMatchOp())
        )
        .addMatchOperation(
            getMatchOp(
                getParam(2, "Model", "str2"),
                "Model",
                argSrcBldr2.withRoot(TC_VEHICLE)
            ).withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{
                    getParam(3, "Min Year", "int1", TC_INTEGER),
                    getParam(4, "Max Year", "int2", TC_INTEGER)},
                "YEAR",
                "Year",
                argSrcBldr3.withRoot(TC_VEHICLE)
            )
                .withOpName("YEAR")
                .withMatchOpDefinition(getRangeMatchMaxExclOp())
        );
  }

  /**
   * Commits a definition with the fixed code "PA_VehicleAge" on each call; use
   * uniqueVehicleAgeTable when a distinct code is needed.
   */
  public static RateTableBuilder aVehicleAgeTable() {
    return createRateTable(aVehicleAgeTableDef());
  }

  /**
   * Replaces only the code; the name remains VEHICLE_AGE_TABLE.
   */
  public static RateTableBuilder uniqueVehicleAgeTable() {
    return createRateTable(
        aVehicleAgeTableDefBuilder()
            .withCode(VEHICLE_AGE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aVehicleAgeTableDef() {
    return aVehicleAgeTableDefBuilder().createAndCommit();
  }

  /**
   * The DEFAULT set receives the PA coverage parameter set but no argument sources. The AGE match
   * operation is built from columns alone, unlike the make-model-year table, where each operation
   * has its own argument source.
   */
  public static RateTableDefinitionBuilder aVehicleAgeTableDefBuilder() {
    RateTableArgumentSourceSetBuilder rateTableArgumentSourceSetBuilder =
        new RateTableArgumentSourceSetBuilder()
            .withCode("DEFAULT")
            .withName("Default")
            .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet());
    // Min Age (int1) and Max Age (int2) belong to a single range operation, so one row supplies
    // both bounds for an age.
    RateTableMatchOpBuilder rateTableMatchOpBuilder =
        getMatchOp(
            new RateTableColumnBuilder[]{
                getParam(1, "Min Age", "int1", TC_INTEGER),
                getParam(2, "Max Age", "int2", TC_INTEGER)}
        )
            .withOpName("AGE")
            .withMatchOpDefinition(getRangeMatchMaxExclOp());
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(rateTableArgumentSourceSetBuilder)
        .withCode(VEHICLE_AGE_TABLE)
        .named(VEHICLE_AGE_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(rateTableMatchOpBuilder);
  }

  /**
   * Commits a definition coded and named MULTI_FACTOR_TABLE and wraps it.
   */
  public static RateTableBuilder aMultiFactorTable() {
    return createRateTable(aMultiFactorTableDef());
  }

  /**
   * Unlike the code-only unique variants, this sets both code and name to the same suffixed
   * string. For example, if nextID() yields 7, both become "MultiFactorTable7".
   */
  public static RateTableBuilder uniqueMultiFactorTable() {
    final String uniqueCodeName = MULTI_FACTOR_TABLE + UniqueKeyGenerator.get().nextID();
    return createRateTable(
        aMultiFactorTableDefBuilder()
            .withCode(uniqueCodeName)
            .named(uniqueCodeName)
            .createAndCommit());
  }

  public static RateTableDefinition aMultiFactorTableDef() {
    return aMultiFactorTableDefBuilder().createAndCommit();
  }

  /**
   * The MATCHSTRING exact match on string column str1 is declared before the factors. The three
   * factors sit at indexes 0, 1 and 2 in columns dec5 (decimal), dec6 (decimal) and bit1
   * (boolean). Each label is its name plus the suffix, such as "Factor2 Label Suffix".
   */
  public static RateTableDefinitionBuilder aMultiFactorTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(MULTI_FACTOR_TABLE)
        .named(MULTI_FACTOR_TABLE)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
            .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
             MULTI_FACTOR_TABLE_FACTOR1,
            "dec5", TC_DECIMAL,
            MULTI_FACTOR_TABLE_FACTOR1 + MULTI_FACTOR_TABLE_FACTOR_LABEL_SUFFIX))
        .addFactor(getFactor(1,
            MULTI_FACTOR_TABLE_FACTOR2,
            "dec6", TC_DECIMAL,
            MULTI_FACTOR_TABLE_FACTOR2 + MULTI_FACTOR_TABLE_FACTOR_LABEL_SUFFIX))
        .addFactor(getFactor(2,
            MULTI_FACTOR_TABLE_FACTOR3,
            "bit1", TC_BOOLEAN,
            MULTI_FACTOR_TABLE_FACTOR3 + MULTI_FACTOR_TABLE_FACTOR_LABEL_SUFFIX));
  }

  /**
   * Commits a definition coded and named MULTI_NON_NUMERIC_FACTOR_TABLE and wraps it.
   */
  public static RateTableBuilder aMultiNonNumericFactorTable() {
    return createRateTable(aMultiNonNumericFactorTableDef());
  }

  /**
   * Sets both code and name to the suffixed string, as uniqueMultiFactorTable does.
   */
  public static RateTableBuilder uniqueMultiMultiNonNumericFactorTable() {
    final String uniqueCodeName = MULTI_NON_NUMERIC_FACTOR_TABLE + UniqueKeyGenerator.get().nextID();
    return createRateTable(
        aMultiNonNumericFactorTableDefBuilder()
            .withCode(uniqueCodeName)
            .named(uniqueCodeName)
            .createAndCommit());
  }

  public static RateTableDefinition aMultiNonNumericFactorTableDef() {
    return aMultiNonNumericFactorTableDefBuilder().createAndCommit();
  }

  /**
   * Uses the same MATCHSTRING exact match as the multi-factor table. The factors are in columns
   * str8 (string), bit2 (boolean) and date2 (date) at indexes 0 to 2, and each label equals its
   * name. The argument source set here has code "Default" and name "DEFAULT", the reverse casing
   * of the other builders in this class.
   */
  public static RateTableDefinitionBuilder aMultiNonNumericFactorTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("Default")
                .withName("DEFAULT")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(MULTI_NON_NUMERIC_FACTOR_TABLE)
        .named(MULTI_NON_NUMERIC_FACTOR_TABLE)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
                .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
            MULTI_NON_NUMERIC_FACTOR_TABLE_STR_FACTOR,
            "str8", TC_STRING, MULTI_NON_NUMERIC_FACTOR_TABLE_STR_FACTOR))
        .addFactor(getFactor(1,
            MULTI_NON_NUMERIC_FACTOR_TABLE_BOOL_FACTOR,
            "bit2", TC_BOOLEAN, MULTI_NON_NUMERIC_FACTOR_TABLE_BOOL_FACTOR))
        .addFactor(getFactor(2,
            MULTI_NON_NUMERIC_FACTOR_TABLE_DATE_FACTOR,
            "date2", TC_DATE, MULTI_NON_NUMERIC_FACTOR_TABLE_DATE_FACTOR));
  }

  /**
   * Commits a definition with code "PA_DriverAge" and wraps it.
   */
  public static RateTableBuilder aDriverAgeTable() {
    return createRateTable(aDriverAgeTableDef());
  }

  /**
   * Replaces only the code; the name stays DRIVER_AGE_TABLE.
   */
  public static RateTableBuilder uniqueDriverAgeTable() {
    return createRateTable(
        aDriverAgeTableDefBuilder()
            .withCode(DRIVER_AGE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aDriverAgeTableDef() {
    return aDriverAgeTableDefBuilder().createAndCommit();
  }

  /**
   * Defines two match operations in order. GENDER is an exact match on str1, with values from a
   * TypeListValueProvider over GenderType. AGE is a range over int1 and int2. The leading numbers
   * 1 to 3 continue from the gender column to the two age columns.
   */
  public static RateTableDefinitionBuilder aDriverAgeTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(DRIVER_AGE_TABLE)
        .named(DRIVER_AGE_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "Gender", "str1", TC_STRING)
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.GenderType)")}
            ).withOpName("GENDER")
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{
                    getParam(2, "Min Age", "int1", TC_INTEGER),
                    getParam(3, "Max Age", "int2", TC_INTEGER)}
            ).withOpName("AGE")
                .withMatchOpDefinition(getRangeMatchMaxExclOp()));
  }

  /**
   * Passes BA_DRIVER_AGE_TABLE as is, so code and name are both "BA_DriverAge".
   */
  public static RateTableBuilder aBADriverAgeTable() {
    return createRateTable(aBADriverAgeTableDef(BA_DRIVER_AGE_TABLE));
  }

  /**
   * Passes the suffixed string in as the builder's code parameter. Both code and name therefore
   * carry the ID, unlike the PA unique variants, which replace only the code.
   */
  public static RateTableBuilder uniqueBADriverAgeTable() {
    return createRateTable(
        aBADriverAgeTableDefBuilder(BA_DRIVER_AGE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  /**
   * Appends " BA" to the caller's code, so "Test" yields a table coded and named "Test BA". The
   * constant BA_DRIVER_AGE_TABLE is not involved.
   */
  public static RateTableBuilder aBADriverAgeTable(String code) {
    return createRateTable(aBADriverAgeTableDef(code + " BA"));
  }

  public static RateTableDefinition aBADriverAgeTableDef(String code) {
    return aBADriverAgeTableDefBuilder(code).createAndCommit();
  }

  /**
   * Has the same gender and age columns as aDriverAgeTableDefBuilder. The code and name come from
   * the parameter, and the policy line is the code of the TC_BUSINESSAUTOLINE typekey rather than
   * PA_LINE.
   */
  public static RateTableDefinitionBuilder aBADriverAgeTableDefBuilder(String code) {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(code)
        .named(code)
        .withPolicyLine(TC_BUSINESSAUTOLINE.getCode())
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "Gender", "str1", TC_STRING)
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.GenderType)")}
            ).withOpName("GENDER")
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{
                    getParam(2, "Min Age", "int1", TC_INTEGER),
                    getParam(3, "Max Age", "int2", TC_INTEGER)})
                .withOpName("AGE")
                .withMatchOpDefinition(getRangeMatchMaxExclOp()));
  }

  /**
   * Commits a definition with code "WC_DriverAge" and wraps it.
   */
  public static RateTableBuilder aWCDriverAgeTable() {
    return createRateTable(aWCDriverAgeTableDef());
  }

  /**
   * Replaces only the code; the name stays WC_DRIVER_AGE_TABLE.
   */
  public static RateTableBuilder uniqueWCDriverAgeTable() {
    return createRateTable(
        aWCDriverAgeTableDefBuilder()
            .withCode(WC_DRIVER_AGE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aWCDriverAgeTableDef() {
    return aWCDriverAgeTableDefBuilder().createAndCommit();
  }

  /**
   * Same columns and match definitions as the PA driver age table. Only the code, the name and the
   * policy line, taken from TC_WORKERSCOMPLINE, differ.
   */
  public static RateTableDefinitionBuilder aWCDriverAgeTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(WC_DRIVER_AGE_TABLE)
        .named(WC_DRIVER_AGE_TABLE)
        .withPolicyLine(TC_WORKERSCOMPLINE.getCode())
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "Gender", "str1", TC_STRING)
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.GenderType)")}
            ).withOpName("GENDER")
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{
                    getParam(2, "Min Age", "int1", TC_INTEGER),
                    getParam(3, "Max Age", "int2", TC_INTEGER)}
            ).withOpName("AGE")
                .withMatchOpDefinition(getRangeMatchMaxExclOp())
        );
  }

  /**
   * Commits a definition with code "GL_DriverAge" and wraps it.
   */
  public static RateTableBuilder aGLDriverAgeTable() {
    return createRateTable(aGLDriverAgeTableDef());
  }

  /**
   * Replaces only the code; the name stays GL_DRIVER_AGE_TABLE.
   */
  public static RateTableBuilder uniqueGLDriverAgeTable() {
    return createRateTable(
        aGLDriverAgeTableDefBuilder()
            .withCode(GL_DRIVER_AGE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aGLDriverAgeTableDef() {
    return aGLDriverAgeTableDefBuilder().createAndCommit();
  }

  /**
   * The policy line is the literal "GLLine" rather than a typekey code or PA_LINE. The gender and
   * age columns match the other driver age builders.
   */
  public static RateTableDefinitionBuilder aGLDriverAgeTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(GL_DRIVER_AGE_TABLE)
        .named(GL_DRIVER_AGE_TABLE)
        .withPolicyLine("GLLine")
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "Gender", "str1", TC_STRING)
                    .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.GenderType)")}
            ).withOpName("GENDER")
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{
                    getParam(2, "Min Age", "int1", TC_INTEGER),
                    getParam(3, "Max Age", "int2", TC_INTEGER)}
            ).withOpName("AGE")
                .withMatchOpDefinition(getRangeMatchMaxExclOp())
        );
  }

  /**
   * Commits a definition with code "PA_PrevInsurance" and wraps it.
   */
  public static RateTableBuilder aPrevInsuranceTable() {
    return createRateTable(aPrevInsuranceTableDef());
  }

  /**
   * Replaces only the code; the name stays PREV_INSURANCE_TABLE.
   */
  public static RateTableBuilder uniquePrevInsuranceTable() {
    return createRateTable(
        aPrevInsuranceTableDefBuilder()
            .withCode(PREV_INSURANCE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aPrevInsuranceTableDef() {
    return aPrevInsuranceTableDefBuilder().createAndCommit();
  }

  /**
   * Defines one exact match on a boolean column bit1 named PrevInsurance, with op name PREV_INS,
   * and a single default factor.
   */
  public static RateTableDefinitionBuilder aPrevInsuranceTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(PREV_INSURANCE_TABLE)
        .named(PREV_INSURANCE_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(getMatchOp(
            new RateTableColumnBuilder[]{getParam(1, "PrevInsurance", "bit1", TC_BOOLEAN)}
        ).withOpName("PREV_INS")
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Commits a definition with code "PA_CoverageTerm" and wraps it.
   */
  public static RateTableBuilder aCoverageTermTable() {
    return createRateTable(aCoverageTermTableDef());
  }

  /**
   * Replaces only the code; the name stays COV_TERM_TABLE.
   */
  public static RateTableBuilder uniqueCoverageTermTable() {
    return createRateTable(
        aCoverageTermTableDefBuilder()
            .withCode(COV_TERM_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aCoverageTermTableDef() {
    return aCoverageTermTableDefBuilder().createAndCommit();
  }

  /**
   * Three exact matches on str1, str2 and str3, with leading numbers 10, 20 and 30. None has an op
   * name, value provider or dependency. Compare aCoveragesTableDefBuilder, which chains similar
   * coverage columns with dependsOn and value providers.
   */
  public static RateTableDefinitionBuilder aCoverageTermTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(COV_TERM_TABLE)
        .named(COV_TERM_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(getMatchOp(getParam(10, "CovCode", "str1"))
            .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(getParam(20, "CovTermCode", "str2"))
            .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(getParam(30, "CovTermValueCode", "str3"))
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Produces the single-select layout, because aCoveragesTableDef passes false for the
   * multi-select flag.
   */
  public static RateTableBuilder aCoveragesTable() {
    return createRateTable(aCoveragesTableDef());
  }

  /**
   * Builds the single-select layout (false) and replaces only the code; the name stays
   * "PA_Coverages".
   */
  public static RateTableBuilder uniqueCoveragesTable() {
    return createRateTable(
        aCoveragesTableDefBuilder(false)
            .withCode(COVERAGES_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  /**
   * Passing false leaves CovTermOptCode single-select and picks the code COVERAGES_TABLE.
   */
  public static RateTableDefinition aCoveragesTableDef() {
    return aCoveragesTableDefBuilder(false).createAndCommit();
  }

  /**
   * Hands the uncommitted builder to createRateTable instead of a committed definition. Its code
   * "PA_ALL_TYPES" is the same as the one used by anAllTypeTableBuilder.
   */
  public static RateTableBuilder aMultiSelectBasicTable() {
    return createRateTable(aMultiSelectTableDefBuilder());
  }

  /**
   * Defines an integer exact match on int1 and a string exact match on str1. The string column is
   * multi-select, with values from a TypeListValueProvider over Jurisdiction.
   */
  public static RateTableDefinitionBuilder aMultiSelectTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode("PA_ALL_TYPES")
        .named("PA_ALL_TYPES")
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(
                getParam(1, "Integer", "int1", TC_INTEGER)
            ).withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(
            getParam(2, "String", "str1", TC_STRING)
            .withMultiSelect(true)
            .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.Jurisdiction)"))
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * The flag controls two things: whether CovTermOptCode is multi-select, and which code the table
   * gets. true gives "PA_CoverageTermMultiSelect" and false gives "PA_Coverages"; in both cases
   * the name equals the code.
   */
  public static RateTableDefinitionBuilder aCoveragesTableDefBuilder(boolean hasMultiSelectOptCodeColumn) {
    // The three columns form a dependency chain. covTermParam depends on covParam, and
    // covTermOptParam depends on covTermParam, so they must be built in this order for each
    // dependsOn call to have its target. Their sort orders 10, 20 and 30 follow the chain, and
    // each has a coverage-specific value provider.
    final RateTableColumnBuilder covParam =
        getParam("CovCode", "CovCode")
            .withSortOrder(10)
            .withValueProvider("gw.rating.rtm.valueprovider.CoverageValueProvider");
    final RateTableColumnBuilder covTermParam =
        getParam("CovTermCode", "CovTermCode")
            .dependsOn(covParam)
            .withSortOrder(20)
            .withValueProvider("gw.rating.rtm.valueprovider.CovTermValueProvider");
    final RateTableColumnBuilder covTermOptParam =
        getParam("CovTermOptCode", "CovTermOptCode")
            .withMultiSelect(hasMultiSelectOptCodeColumn)
            .dependsOn(covTermParam)
            .withSortOrder(30)
            .withValueProvider("gw.rating.rtm.valueprovider.CovTermOptionValueProvider");

    // Each argument source is added to the DEFAULT set and later rooted at TC_COVERAGE for one of
    // the three match operations. The set and the operations therefore share the same builder
    // objects, one per column.
    final RateTableArgumentSourceBuilder argSrcBldr1 = new RateTableArgumentSourceBuilder();
    final RateTableArgumentSourceBuilder argSrcBldr2 = new RateTableArgumentSourceBuilder();
    final RateTableArgumentSourceBuilder argSrcBldr3 = new RateTableArgumentSourceBuilder();
    final RateTableArgumentSourceSetBuilder argSrcSetBldr =
        new RateTableArgumentSourceSetBuilder()
            .withCode("DEFAULT")
            .withName("Default")
            .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
            .addArgumentSource(argSrcBldr1)
            .addArgumentSource(argSrcBldr2)
            .addArgumentSource(argSrcBldr3);
    // With true, code is "PA_CoverageTermMultiSelect"; with false, "PA_Coverages".
    String code = hasMultiSelectOptCodeColumn
        ? COVERAGES_MULTI_SELECT_TABLE
        : COVERAGES_TABLE;
    // The only builder here that sets an entity name, "CoverageRateFactor". Its factor comes from
    // the two-string getFactor overload. The three exact matches are labelled Coverage, CovTerm
    // and CovTermOption and take the chained columns in dependency order.
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(argSrcSetBldr)
        .withCode(code)
        .withEntityName("CoverageRateFactor")
        .named(code)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor", "Factor"))
        .addMatchOperation(getMatchOp(
            covParam,
            "Coverage",
            argSrcBldr1.withRoot(TC_COVERAGE))
            .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(
            covTermParam,
            "CovTerm",
            argSrcBldr2.withRoot(TC_COVERAGE))
            .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(
            covTermOptParam,
            "CovTermOption",
            argSrcBldr3.withRoot(TC_COVERAGE))
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Produces the multi-select layout through aMultiSelectCoveragesTableDef.
   */
  public static RateTableBuilder aMultiSelectCoveragesTable() {
    return createRateTable(aMultiSelectCoveragesTableDef());
  }

  /**
   * Builds the multi-select layout (true) and replaces only the code; the name stays
   * COVERAGES_MULTI_SELECT_TABLE.
   */
  public static RateTableBuilder uniqueMultiSelectCoveragesTable() {
    return createRateTable(
        aCoveragesTableDefBuilder(true)
            .withCode(COVERAGES_MULTI_SELECT_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  /**
   * Passing true makes CovTermOptCode multi-select and picks the code
   * COVERAGES_MULTI_SELECT_TABLE.
   */
  public static RateTableDefinition aMultiSelectCoveragesTableDef() {
    return aCoveragesTableDefBuilder(true).createAndCommit();
  }

  /**
   * Commits a definition with code "PA_VehicleMod" and wraps it.
   */
  public static RateTableBuilder aVehicleModTable() {
    return createRateTable(aVehicleModTableDef());
  }

  /**
   * Replaces only the code; the name stays VEHICLE_MOD_TABLE.
   */
  public static RateTableBuilder uniqueVehicleModTable() {
    return createRateTable(
        aVehicleModTableDefBuilder()
            .withCode(VEHICLE_MOD_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aVehicleModTableDef() {
    return aVehicleModTableDefBuilder().createAndCommit();
  }

  /**
   * Two exact matches with no op names: Type on str1 and Value on the boolean column bit1.
   */
  public static RateTableDefinitionBuilder aVehicleModTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(VEHICLE_MOD_TABLE)
        .named(VEHICLE_MOD_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(getMatchOp(getParam(1, "Type", "str1"))
            .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(getParam(2, "Value", "bit1", TC_BOOLEAN))
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Commits a definition with code "PA_VehicleCostNew" and wraps it.
   */
  public static RateTableBuilder aVehicleCostNewTable() {
    return createRateTable(aVehicleCostNewTableDef());
  }

  /**
   * Replaces only the code; the name stays VEHICLE_COST_NEW_TABLE.
   */
  public static RateTableBuilder uniqueVehicleCostNewTable() {
    return createRateTable(
        aVehicleCostNewTableDefBuilder()
            .withCode(VEHICLE_COST_NEW_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aVehicleCostNewTableDef() {
    return aVehicleCostNewTableDefBuilder().createAndCommit();
  }

  /**
   * One COST range operation over Min Cost (int1) and Max Cost (int2), using the same range match
   * definition as the age tables.
   */
  public static RateTableDefinitionBuilder aVehicleCostNewTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(VEHICLE_COST_NEW_TABLE)
        .named(VEHICLE_COST_NEW_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{
                    getParam(1, "Min Cost", "int1", TC_INTEGER),
                    getParam(2, "Max Cost", "int2", TC_INTEGER)}).withOpName("COST")
                .withMatchOpDefinition(getRangeMatchMaxExclOp()));
  }

  /**
   * Commits a definition with code "PA_CollDeductible" and wraps it.
   */
  public static RateTableBuilder aCollDeductibleTable() {
    return createRateTable(aCollDeductibleTableDef());
  }

  /**
   * Replaces only the code; the name stays DEDUCTIBLE_TABLE.
   */
  public static RateTableBuilder uniqueCollDeductibleTable() {
    return createRateTable(
        aCollDeductibleTableDefBuilder()
            .withCode(DEDUCTIBLE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aCollDeductibleTableDef() {
    return aCollDeductibleTableDefBuilder().createAndCommit();
  }

  /**
   * One exact match on str1 named DEDUCTIBLE, built with the getParam overload that takes no
   * leading number.
   */
  public static RateTableDefinitionBuilder aCollDeductibleTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(DEDUCTIBLE_TABLE)
        .named(DEDUCTIBLE_TABLE)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(getMatchOp(getParam("Deductible Option", "str1"))
            .withOpName("DEDUCTIBLE")
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Commits a definition with the literal code "PA_ALL_TYPES", the same code
   * aMultiSelectTableDefBuilder uses.
   */
  public static RateTableBuilder anAllTypeTable() {
    return createRateTable(anAllTypeTableDef());
  }

  /**
   * Replaces only the code, prefixed with the literal "PA_ALL_TYPES" since no constant exists for
   * it; the name stays "PA_ALL_TYPES".
   */
  public static RateTableBuilder uniqueAllTypeTable() {
    return createRateTable(
        anAllTypeTableBuilder()
            .withCode("PA_ALL_TYPES" + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition anAllTypeTableDef() {
    return anAllTypeTableBuilder().createAndCommit();
  }

  /**
   * Five single-column exact matches, one per data type and numbered 1 to 5: string str1, integer
   * int1, decimal dec1, date date1 and boolean bit1.
   */
  public static RateTableDefinitionBuilder anAllTypeTableBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode("PA_ALL_TYPES")
        .named("PA_ALL_TYPES")
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(
            getMatchOp(getParam(1, "String", "str1", TC_STRING))
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(getParam(2, "Integer", "int1", TC_INTEGER))
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(getParam(3, "Decimal", "dec1", (TC_DECIMAL)))
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(getParam(4, "Date", "date1", TC_DATE))
                .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(
            getMatchOp(getParam(5, "Boolean", "bit1", (TC_BOOLEAN)))
                .withMatchOpDefinition(getExactMatchOp()));
  }

  //
  // Geo Tables
  //
  public static RateTableBuilder getVehicleMakeGeoClassTable() {
    // Commits the make geo class definition through getVehicleMakeGeoClassTableDef and wraps it.
    return createRateTable(getVehicleMakeGeoClassTableDef());
  }

  /**
   * Replaces only the code, prefixed with the literal "PA_MAKE_GEO_CLASS"; the name stays "PA Make
   * Geo Class".
   */
  public static RateTableBuilder getUniqueVehicleMakeGeoClassTable() {
    return createRateTable(
        getVehicleMakeGeoClassTableBuilder()
            .withCode("PA_MAKE_GEO_CLASS" + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition getVehicleMakeGeoClassTableDef() {
    return getVehicleMakeGeoClassTableBuilder().createAndCommit();
  }

  /**
   * The only factor is a string column str7 named GEO_CLASS, matched by MAKE on str1. The display
   * name "PA Make Geo Class" differs from the code "PA_MAKE_GEO_CLASS".
   */
  public static RateTableDefinitionBuilder getVehicleMakeGeoClassTableBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode("PA_MAKE_GEO_CLASS")
        .named("PA Make Geo Class")
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("GEO_CLASS", "str7", TC_STRING))
        .addMatchOperation(getMatchOp(getParam("MAKE", "str1"))
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Commits the geo rate definition through getVehicleGeoRateTableDef and wraps it.
   */
  public static RateTableBuilder getVehicleGeoRateTable() {
    return createRateTable(getVehicleGeoRateTableDef());
  }

  /**
   * Replaces only the code, prefixed with "PA_GEO_RATE"; the name stays "PA Geo Rate".
   */
  public static RateTableBuilder getUniqueVehicleGeoRateTable() {
    return createRateTable(
        getVehicleGeoRateTableBuilder()
            .withCode("PA_GEO_RATE" + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition getVehicleGeoRateTableDef() {
    return getVehicleGeoRateTableBuilder().createAndCommit();
  }

  /**
   * This argument source set gets only the parameter set, with no code or name. The GEO_CLASS
   * column's value-provider string names code PA_MAKE_GEO_CLASS and factor GEO_CLASS, the values
   * set by getVehicleMakeGeoClassTableBuilder. The string is fixed, so it still names that code
   * when the geo class table came from getUniqueVehicleMakeGeoClassTable with a suffixed code.
   */
  public static RateTableDefinitionBuilder getVehicleGeoRateTableBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode("PA_GEO_RATE")
        .named("PA Geo Rate")
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(getMatchOp(
            getParam("GEO_CLASS", "str1")
                .withValueProvider("gw.rating.rtm.valueprovider.ReferenceFactorValueProvider(PA_MAKE_GEO_CLASS,GEO_CLASS)"))
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Commits a definition with code "PA_PostalCode" and name "Post Code Table" and wraps it.
   */
  public static RateTableBuilder aPOSTCODETable() {
    return createRateTable(aPOSTCODETableDef());
  }

  /**
   * Replaces only the code; the display name stays POSTCODE_TABLE_NAME.
   */
  public static RateTableBuilder uniquePOSTCODETable() {
    return createRateTable(
        aPOSTCODETableDefBuilder()
            .withCode(POSTCODE_TABLE + UniqueKeyGenerator.get().nextID())
            .createAndCommit());
  }

  public static RateTableDefinition aPOSTCODETableDef() {
    return aPOSTCODETableDefBuilder().createAndCommit();
  }

  /**
   * Each column gets a label that differs from its column name, such as COUNTRY labelled Country.
   * Country and coverage are exact matches fed by value providers. The post code column is the
   * only one in this class that uses getLongestSubstringMatchOp.
   */
  public static RateTableDefinitionBuilder aPOSTCODETableDefBuilder() {
    final RateTableColumnBuilder countryParam =
        getParam(10, "COUNTRY", "str1")
            .withColumnLabel("Country")
            .withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.Country)");
    final RateTableColumnBuilder postCodeParam =
        getParam(20, "POST_CODE", "str2")
            .withColumnLabel("Postal Code");
    final RateTableColumnBuilder covParam =
        getParam(30, "COV_CODE", "str3")
            .withColumnLabel("Coverage")
            .withValueProvider("gw.rating.rtm.valueprovider.CoverageValueProvider");
    // Operations are added in the order country, post code, coverage, matching the leading numbers
    // 10, 20 and 30 given to the columns.
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(POSTCODE_TABLE)
        .named(POSTCODE_TABLE_NAME)
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(getMatchOp(countryParam)
            .withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(postCodeParam)
            .withMatchOpDefinition(getLongestSubstringMatchOp()))
        .addMatchOperation(getMatchOp(covParam)
            .withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Builds and commits inline, with no separate builder or unique variant, and calls the
   * RateTableBuilder constructor directly, which is what createRateTable(RateTableDefinition)
   * does. The single decimal factor in dec5 is named Factor but labelled "DifferentLabel".
   */
  public static RateTableBuilder aTableWithColumnNameDifferentFromLabel(){
    RateTableDefinition def = new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(TABLE_FACTOR_WITH_DIFFERENT_LABEL)
        .named(TABLE_FACTOR_WITH_DIFFERENT_LABEL)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
                .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
            "Factor",
            "dec5", TC_DECIMAL,
            "DifferentLabel"))
        .createAndCommit();
    return new RateTableBuilder(def);
  }

  /**
   * Commits a definition coded and named STRING_FACTOR_TABLE and wraps it.
   */
  public static RateTableBuilder aStringFactorTable() {
    return createRateTable(aStringFactorTableDef());
  }

  /**
   * Sets both code and name to the suffixed string.
   */
  public static RateTableBuilder uniqueStringFactorTable() {
    final String uniqueCodeName = STRING_FACTOR_TABLE + UniqueKeyGenerator.get().nextID();
    return createRateTable(
        aStringFactorTableDefBuilder()
            .withCode(uniqueCodeName)
            .named(uniqueCodeName)
            .createAndCommit());
  }

  public static RateTableDefinition aStringFactorTableDef() {
    return aStringFactorTableDefBuilder().createAndCommit();
  }

  /**
   * The MATCHSTRING exact match on str1 selects a row. Its only factor, at index 0, is the string
   * column str3, with name and label both "StringFactor".
   */
  public static RateTableDefinitionBuilder aStringFactorTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(STRING_FACTOR_TABLE)
        .named(STRING_FACTOR_TABLE)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
                .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
            STRING_FACTOR_TABLE_FACTOR,
            "str3", TC_STRING, STRING_FACTOR_TABLE_FACTOR));
  }

  /**
   * Commits a definition coded and named INTEGER_FACTOR_TABLE and wraps it.
   */
  public static RateTableBuilder anIntegerFactorTable() {
    return createRateTable(anIntegerFactorTableDef());
  }

  /**
   * Sets both code and name to the suffixed string.
   */
  public static RateTableBuilder uniqueIntegerFactorTable() {
    final String uniqueCodeName = INTEGER_FACTOR_TABLE + UniqueKeyGenerator.get().nextID();
    return createRateTable(
        anIntegerFactorTableDefBuilder()
            .withCode(uniqueCodeName)
            .named(uniqueCodeName)
            .createAndCommit());
  }

  public static RateTableDefinition anIntegerFactorTableDef() {
    return anIntegerFactorTableDefBuilder().createAndCommit();
  }

  /**
   * Same match column as the string factor table. The only factor is the integer column int8, with
   * name and label both "IntegerFactor".
   */
  public static RateTableDefinitionBuilder anIntegerFactorTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(INTEGER_FACTOR_TABLE)
        .named(INTEGER_FACTOR_TABLE)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
                .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
            INTEGER_FACTOR_TABLE_FACTOR,
            "int8", TC_INTEGER, INTEGER_FACTOR_TABLE_FACTOR));
  }

  /**
   * Commits a definition coded and named BOOLEAN_FACTOR_TABLE and wraps it.
   */
  public static RateTableBuilder aBooleanFactorTable() {
    return createRateTable(aBooleanFactorTableDef());
  }

  /**
   * Sets both code and name to the suffixed string.
   */
  public static RateTableBuilder uniqueBooleanFactorTable() {
    final String uniqueCodeName = BOOLEAN_FACTOR_TABLE + UniqueKeyGenerator.get().nextID();
    return createRateTable(
        aBooleanFactorTableDefBuilder()
            .withCode(uniqueCodeName)
            .named(uniqueCodeName)
            .createAndCommit());
  }

  public static RateTableDefinition aBooleanFactorTableDef() {
    return aBooleanFactorTableDefBuilder().createAndCommit();
  }

  /**
   * Same match column as the string factor table. The only factor is the boolean column bit2, with
   * name and label both "BooleanFactor".
   */
  public static RateTableDefinitionBuilder aBooleanFactorTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(BOOLEAN_FACTOR_TABLE)
        .named(BOOLEAN_FACTOR_TABLE)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
                .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
            BOOLEAN_FACTOR_TABLE_FACTOR,
            "bit2", TC_BOOLEAN, BOOLEAN_FACTOR_TABLE_FACTOR));
  }

  /**
   * Commits a definition coded and named DECIMAL_FACTOR_TABLE and wraps it.
   */
  public static RateTableBuilder aDecimalFactorTable() {
    return createRateTable(aDecimalFactorTableDef());
  }

  /**
   * Sets both code and name to the suffixed string.
   */
  public static RateTableBuilder uniqueDecimalFactorTable() {
    final String uniqueCodeName = DECIMAL_FACTOR_TABLE + UniqueKeyGenerator.get().nextID();
    return createRateTable(
        aDecimalFactorTableDefBuilder()
            .withCode(uniqueCodeName)
            .named(uniqueCodeName)
            .createAndCommit());
  }

  public static RateTableDefinition aDecimalFactorTableDef() {
    return aDecimalFactorTableDefBuilder().createAndCommit();
  }

  /**
   * Same match column as the string factor table. The only factor is the decimal column dec6, with
   * name and label both "DecimalFactor".
   */
  public static RateTableDefinitionBuilder aDecimalFactorTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(DECIMAL_FACTOR_TABLE)
        .named(DECIMAL_FACTOR_TABLE)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
                .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
            DECIMAL_FACTOR_TABLE_FACTOR,
            "dec6", TC_DECIMAL, DECIMAL_FACTOR_TABLE_FACTOR));
  }

  /**
   * Commits a definition coded and named DATE_FACTOR_TABLE and wraps it.
   */
  public static RateTableBuilder aDateFactorTable() {
    return createRateTable(aDateFactorTableDef());
  }

  /**
   * Sets both code and name to the suffixed string.
   */
  public static RateTableBuilder uniqueDateFactorTable() {
    final String uniqueCodeName = DATE_FACTOR_TABLE + UniqueKeyGenerator.get().nextID();
    return createRateTable(
        aDateFactorTableDefBuilder()
            .withCode(uniqueCodeName)
            .named(uniqueCodeName)
            .createAndCommit());
  }

  public static RateTableDefinition aDateFactorTableDef() {
    return aDateFactorTableDefBuilder().createAndCommit();
  }

  /**
   * Same match column as the string factor table. The only factor is the date column date2, with
   * name and label both "DateFactor".
   */
  public static RateTableDefinitionBuilder aDateFactorTableDefBuilder() {
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode(DATE_FACTOR_TABLE)
        .named(DATE_FACTOR_TABLE)
        .withPolicyLine(PA_LINE)
        .addMatchOperation(
            getMatchOp(
                new RateTableColumnBuilder[]{getParam(1, "MatchString", "str1", TC_STRING)}
            ).withOpName("MATCHSTRING")
                .withMatchOpDefinition(getExactMatchOp()))
        .addFactor(getFactor(0,
            DATE_FACTOR_TABLE_FACTOR,
            "date2", TC_DATE, DATE_FACTOR_TABLE_FACTOR));
  }

  /**
   * This table has no unique variant, so this method and aNumericCovTermOptTableDef always commit
   * the code "NumericCovTermOptTable".
   */
  public static RateTableBuilder aNumericCovTermOptCoveragesTable() {
    return createRateTable(aNumericCovTermOptTableDef());
  }

  public static RateTableDefinition aNumericCovTermOptTableDef() {
    return aNumericCovTermOptTableDefBuilder().createAndCommit();
  }

  /**
   * Uses the same dependsOn chain and value providers as aCoveragesTableDefBuilder, with two
   * differences in structure. CovTermOptCode is an integer int1 column rather than a string. The
   * numbers 10, 20 and 30 are passed to getParam instead of withSortOrder. There are no argument
   * sources, no entity name and no multi-select option.
   */
  public static RateTableDefinitionBuilder aNumericCovTermOptTableDefBuilder() {
    final RateTableColumnBuilder covParam =
        getParam(10, "CovCode", "str1")
            .withValueProvider("gw.rating.rtm.valueprovider.CoverageValueProvider");
    final RateTableColumnBuilder covTermParam =
        getParam(20, "CovTermCode", "str2")
            .dependsOn(covParam)
            .withValueProvider("gw.rating.rtm.valueprovider.CovTermValueProvider");
    final RateTableColumnBuilder covTermOptParam =
        getParam(30, "CovTermOptCode", "int1", (TC_INTEGER))
            .dependsOn(covTermParam)
            .withValueProvider("gw.rating.rtm.valueprovider.CovTermOptionValueProvider");
    return new RateTableDefinitionBuilder()
        .addArgumentSourceSet(
            new RateTableArgumentSourceSetBuilder()
                .withCode("DEFAULT")
                .withName("Default")
                .withCalcRoutineParamSet(SampleDataTablesBuilder.getPACoverageParamSet())
        )
        .withCode("NumericCovTermOptTable")
        .named("NumericCovTermOptTable")
        .withPolicyLine(PA_LINE)
        .addFactor(getFactor("Factor"))
        .addMatchOperation(getMatchOp(covParam).withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(covTermParam).withMatchOpDefinition(getExactMatchOp()))
        .addMatchOperation(getMatchOp(covTermOptParam).withMatchOpDefinition(getExactMatchOp()));
  }

  /**
   * Implements getIntrinsicType by asking GosuRuntimeMethods for the type of this instance.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

/*
 * Builds personal-auto rating fixtures: rate routine definitions put together step by step through
 * chained builders, and four rate tables with their factor rows. Each create* factory wraps a
 * Procedure1<Bundle> in BlockRunnableProxy, runs it through Transaction.runWithNewBundle, and
 * reads the created entity back from a holder array that the block filled, since the block returns
 * nothing. aBaseTestScenario adds the tables and eight routines to the last book builder of the
 * sample-data scenario. addRoutinesToBooks serves persisted books instead: it keeps the routines
 * whose rate table lookups the book can satisfy, adds them, and commits each book's bundle.
 */
package gw.rating.flow.scenario;

import entity.CalcRoutineDefinition;
import entity.CalcRoutineParameterSet;
import entity.CalcStepDefinition;
import entity.CalcStepDefinitionArgument;
import entity.CalcStepDefinitionOperand;
import entity.KeyableBean;
import entity.RateBook;
import entity.RateTable;
import entity.RateTableArgumentSourceSet;
import entity.RateTableDefinition;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.Relop;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.domain.GWBeanArrayEnhancement;
import gw.entity.TypeKey;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.GosuShop;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.function.Function2;
import gw.lang.function.IFunction2;
import gw.lang.function.Procedure1;
import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.rating.flow.builders.CalcRoutineDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionArgumentBuilder;
import gw.rating.flow.builders.CalcStepDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionOperandBuilder;
import gw.rating.flow.builders.CalcStepDefinitionRateFactorBuilder;
import gw.rating.rtm.RateBookEnhancement;
import gw.rating.rtm.RatingTestMethods;
import gw.rating.rtm.RatingTestMethodsEnhancement;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.scenario.PARateTablesBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;
import typekey.CalcStepOperandType;
import typekey.CalcStepOperatorType;
import typekey.CalcStepType;
import typekey.RoundingScaleType;

/**
 * Every member apart from getIntrinsicType is static. The nested Procedure1 and Function2
 * subclasses act as closures: each one that builds entities captures a holder array, because it
 * has to run inside a bundle that only Transaction.runWithNewBundle supplies.
 */
public class PARateflowScenario implements RatingTestMethods, IGosuClassObject {
  /**
   * Rateflow table code. aRateflowTableDefBuilder registers it as the definition code and
   * createBasicPACoverageRoutineBuilder looks it up. The unique table variant appends a generated
   * ID, so routines that name this fixed code do not point at unique tables.
   */
  public static final String PA_RATEFLOW_CODE = "pa_rateflow";
  /**
   * Factor column names. The table definition builders register each one through getFactor, and
   * the routines read it back as the return factor column, so each pair must stay equal for a
   * lookup to find its column.
   */
  public static final String PA_RATEFLOW_FACTOR = "Factor";
  public static final String PA_RATEFLOW_TABLE_NAME = "Rateflow";
  /**
   * Vehicle type table code. Both coverage premium routines store their vehicleTypeFactor local
   * from this table and fetch its DEFAULT argument source set by this code.
   */
  public static final String PA_VEHICLE_TYPE_CODE = "pa_vehicle_type";
  public static final String PA_VEHICLE_TYPE_FACTOR = "Factor";
  public static final String PA_VEHICLE_TYPE_TABLE_NAME = "VehicleTypeFactor";
  /**
   * State tax table code. createTaxCalcRoutineBuilder looks up AdjustedRate from it, passing a
   * PARAM argument that lines up with this table's only match column.
   */
  public static final String PA_STATETAX_CODE = "pa_state_tax";
  public static final String PA_STATETAX_FACTOR = "Factor";
  public static final String PA_STATETAX_TABLE_NAME = "PAStateTax";
  /**
   * Minimum premium table code. Each coverage premium routine uses it twice: as the right-hand
   * side of the Term Amount condition and as the value stored into TermAmount when that condition
   * holds.
   */
  public static final String PA_MINIMUMPREMIUM_CODE = "pa_minimum_premium";
  public static final String PA_MINIMUMPREMIUM_FACTOR = "Factor";
  public static final String PA_MINIMUMPREMIUM_TABLE_NAME = "MinPremium";

  /**
   * Shared by createBasicPACoverageRoutineBuilder, baseRateCoverageCalcRoutineBldr and
   * BasicCalcRoutinesBlock, which build different step lists under this same routine code.
   */
  public static final String PA_COV_PREMIUM_RR_CODE = "pa_cov_premium_rr";
  public static final String PA_COV_PREMIUM_RR_FACTOR = "Factor";
  public static final String PA_COV_PREMIUM_RR_NAME = "PA Coverage Premium Algorithm";

  /**
   * Shared by createPAVehCovRoutineWithConstValueRoutineBuilder and
   * baseRateVehicleCoverageCalcRoutineBldr, so the constant-valued and the full vehicle coverage
   * routines carry one code.
   */
  public static final String PA_VEH_COV_PREMIUM_RR_CODE = "pa_veh_cov_premium_rr";
  public static final String PA_VEH_COV_PREMIUM_RR_FACTOR = "Factor";
  public static final String PA_VEH_COV_PREMIUM_RR_NAME = "PA Vehicle Coverage Premium Algorithm";

  public static final String PA_COV_FLATRATE_RR_CODE = "pa_cov_flatrate_rr";

  public static final String PA_COV_FLATRATE_RR_NAME = "PA Coverage Flat Rate Algorithm";

  /**
   * Style 1 code is used by both createBasicDriverAssignmentRoutineBuilder (highest-percent
   * driver) and assignDriverStyle1CalcRoutineBldr (youngest driver under a limit).
   */
  public static final String PA_ASSIGN_DRIVER_STYLE1_RR_CODE = "pa_assign_driver_style1_rr";
  public static final String PA_ASSIGN_DRIVER_STYLE1_RR_NAME = "PA Assign Driver Style 1";
  public static final String PA_ASSIGN_DRIVER_STYLE2_RR_CODE = "pa_assign_driver_style2_rr";
  public static final String PA_ASSIGN_DRIVER_STYLE2_RR_NAME = "PA Assign Driver Style 2";

  /**
   * Used by createBasicPATaxRoutineBuilder, createTaxCalcRoutineBuilder and
   * BasicCalcRoutinesBlock, whose tax routines differ in steps but share this code and name.
   */
  public static final String PA_STATE_TAX_RR_CODE = "pa_state_tax_rr";
  public static final String PA_STATE_TAX_RR_NAME = "PA State Tax Calculation";

  public static final String PA_PIP_NJ_BASIC_RR_CODE = "pa_pip_nj_basic_rr";
  public static final String PA_PIP_NJ_BASIC_RR_NAME = "PIP NJ Basic Algorithm";

  public static final String PA_CANCELLATION_SHORT_RATE_PENALTY_CODE = "pa_cancellation_short_rate_penalty";
  public static final String PA_CANCELLATION_SHORT_RATE_PENALTY_NAME = "PA Cancellation Short Rate Penalty";

  static {
    // Runs once when the class is initialized, so it has finished before the first static factory
    // here executes.
    Bootstrap.init();
  }

  /**
   * Adapts a block that takes one argument to Transaction.BlockRunnable, which lets the
   * Procedure1<Bundle> classes below run inside Transaction.runWithNewBundle.
   */
  public static class BlockRunnableProxy implements gw.transaction.Transaction.BlockRunnable, IGosuClassObject {
    private final gw.lang.function.IBlock block;
    private static final String TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";

    public BlockRunnableProxy(gw.lang.function.IBlock block) {
      this.block = block;
    }

    @Override
    public String toString() {
      return block.toString();
    }

    @Override
    public void run(gw.pl.persistence.core.Bundle arg1) {
      // Passes the bundle as the block's sole argument. Each block used here writes its created
      // entity into a holder array, and that write is the only way the result leaves the
      // transaction.
      this.block.invokeWithArgs(new Object[]{arg1});
    }
    /**
     * Resolves the runtime type of this proxy through the runtime helper, as IGosuClassObject
     * requires.
     */
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Returns the sample-data scenario with this file's tables and routines added to its last book
   * builder. Tables go in first, then eight routines, each created in its own new bundle before
   * any is attached.
   */
  public static gw.rating.rtm.builders.scenario.RatingScenario aBaseTestScenario() {
    gw.rating.rtm.builders.scenario.RatingScenario scenario = gw.rating.sample.PARatingSampleDataScenario.aRatingSampleDataScenario(null);
    // Null-guards the scenario before asking for its book builders, then takes the last builder.
    // That builder receives the four tables, so routines attached later sit in the same book as
    // the tables they look up.
    gw.rating.rtm.builders.RateBookBuilder lastAddedBookBuilder = CoreIterableEnhancement.last(scenario == null ? null : scenario.getBookBuilders(), new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.RateBookBuilder", "_default_"));
    // Uses the fixed-code tables. The routines below name the fixed codes, and unique tables would
    // not match them.
    addTableTo(lastAddedBookBuilder);
    // The list order sets the order in which withCalcRoutine is called on the book builder:
    // coverage, vehicle coverage, the two driver assignment styles, tax, PIP NJ, flat rate, then
    // cancellation short rate.
    java.util.List<CalcRoutineDefinition> routines = new ArrayList();
    routines.add(createBaseRateCoverageCalcRoutine());
    routines.add(createBaseRateVehicleCoverageCalcRoutine());
    routines.add(createAssignDriverCalcRoutineStyle1());
    routines.add(createAssignDriverCalcRoutineStyle2());
    routines.add(createTaxCalcRoutine());
    routines.add(createPIPNJCalcRoutine());
    routines.add(createFlatRateCalcRoutine());
    routines.add(createCancellationShortRateRoutine());
    // Looks up the last book builder again and boxes it in a one-element array, which
    // AddRoutineToBookBlock dereferences on every invocation.
    final RateBookBuilder[] currentRateBook = new RateBookBuilder[]{CoreIterableEnhancement.last(scenario == null ? null : scenario.getBookBuilders(), new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.RateBookBuilder", "_default_"))};
    CoreIterableEnhancement.each(routines, new AddRoutineToBookBlock(currentRateBook));
    return scenario;
  }

  /**
   * Creates the six routines of createCalcRoutineBuilders in one new bundle, each under a code
   * from UniqueKeyGenerator instead of the fixed constants. The outer array exists only so the
   * block can publish the inner array it builds.
   */
  public static CalcRoutineDefinition[] createUniqueCalcRoutines() {
    final CalcRoutineDefinition[][] routines = new CalcRoutineDefinition[1][];
    routines[0] = null;

    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new CreateUniqueRoutinesBlock(routines)));

    return routines[0];
  }

  /**
   * Same six routines as createUniqueCalcRoutines, all created in one new bundle, but each keeps
   * the fixed code its builder set.
   */
  public static CalcRoutineDefinition[] createCalcRoutines() {
    final CalcRoutineDefinition[][] routines = new CalcRoutineDefinition[1][];
    routines[0] = null;

    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new CreateRoutinesBlock(routines)));

    return routines[0];
  }

  /**
   * Attaches one routine to whichever book builder sits in slot zero of the shared holder. It
   * reads the slot on each call, so the builder used is the one present at call time.
   */
  public static class AddRoutineToBookBlock extends Procedure1<CalcRoutineDefinition> {
    private final RateBookBuilder[] currentRateBook;


    public AddRoutineToBookBlock(RateBookBuilder[] currentRateBook) {
      this.currentRateBook = currentRateBook;
    }

    @Override
    public final void invoke(CalcRoutineDefinition r) {
      currentRateBook[0].withCalcRoutine(r);
    }
  }

  /**
   * Maps every builder from createCalcRoutineBuilders to a created routine inside the bundle that
   * runWithNewBundle provides, storing the array in routines[0].
   */
  public static class CreateUniqueRoutinesBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[][] routines;

    public CreateUniqueRoutinesBlock(CalcRoutineDefinition[][] routines) {
      this.routines = routines;
    }

    /**
     * Supplies the element type for the mapped array; the cast to CalcRoutineDefinition[] in
     * invoke depends on map building an array of this type.
     */
    private IType calcRoutineDefinitionType() {
      return TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_");
    }

    @Override
    public final void invoke(final Bundle bundle) {
      // every routine gets a freshly generated code
      routines[0] = (CalcRoutineDefinition[]) CoreArrayEnhancement.map(createCalcRoutineBuilders(bundle),
          new SimpleTypeLazyTypeResolver("gw.rating.flow.builders.CalcRoutineDefinitionBuilder", "_default_"),
          new LazyTypeResolver(this::calcRoutineDefinitionType),
          new Function1<CalcRoutineDefinition, CalcRoutineDefinitionBuilder>() {
            @Override
            public CalcRoutineDefinition invoke(CalcRoutineDefinitionBuilder c) {
              // withCode is applied after createCalcRoutineBuilders has already set a fixed code
              // on each builder, so the generated ID is the last code given before create. The
              // entity is created in the enclosing transaction's bundle.
              return c.withCode(UniqueKeyGenerator.get().nextID()).create(bundle);
            }
          });
    }
  }

  /**
   * Like CreateUniqueRoutinesBlock except that builders keep their fixed codes. A second call
   * therefore yields routines whose codes match those of the first call.
   */
  public static class CreateRoutinesBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[][] routines;

    public CreateRoutinesBlock(CalcRoutineDefinition[][] routines) {
      this.routines = routines;
    }

    private IType calcRoutineDefinitionType() {
      return TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_");
    }

    @Override
    public final void invoke(final Bundle bundle) {
      routines[0] = (CalcRoutineDefinition[]) CoreArrayEnhancement.map(createCalcRoutineBuilders(bundle),
          new SimpleTypeLazyTypeResolver("gw.rating.flow.builders.CalcRoutineDefinitionBuilder", "_default_"),
          new LazyTypeResolver(this::calcRoutineDefinitionType),
          new Function1<CalcRoutineDefinition, CalcRoutineDefinitionBuilder>() {
            @Override
            public CalcRoutineDefinition invoke(CalcRoutineDefinitionBuilder c) {
              // Creates the routine in the bundle passed to invoke, so all six share one
              // transaction.
              return c.create(bundle);
            }
          });
    }
  }

  /**
   * Returns six builders in a fixed order. Only the coverage builder needs the bundle, because it
   * creates an argument entity immediately; the other five only describe steps and touch no bundle
   * until create.
   */
  public static CalcRoutineDefinitionBuilder[] createCalcRoutineBuilders(Bundle bundle) {
    return new CalcRoutineDefinitionBuilder[]{createBasicPACoverageRoutineBuilder(bundle), createBasicPAVehicleCoverageRoutineBuilder(), createBasicDriverAssignmentRoutineBuilder(), createBasicPATaxRoutineBuilder(), createBasicPAPipRoutineBuilder(), createBasicFlatRateRoutineBuilder()};
  }

  /**
   * The routine has a single rate table step that stores the rateflow factor into local var1.
   * BaseRate and AdjustedRate become the constant 1 and TermAmount is copied from var1.
   */
  public static CalcRoutineDefinitionBuilder createBasicPACoverageRoutineBuilder(Bundle bundle) {
    // Starts at null and is assigned once the chain below completes; nothing reads it in between.
    CalcRoutineDefinitionBuilder paCovRoutine = null;
    // Created right away in the given bundle, unlike the step and routine builders. Its param name
    // PARAM lines up with the single match column of the rateflow table.
    CalcStepDefinitionArgument vehLicState = new CalcStepDefinitionArgumentBuilder().withParam("PARAM").create(bundle);
    // Step order 1 stores the lookup into var1. The null argument leaves the argument source set
    // unspecified, and the anonymous list subclass adds the already created argument entity as the
    // only explicit argument.
    CalcStepDefinitionBuilder step = gw.rating.rtm.RatingTestMethodsEnhancement.makeStoreRateTableLookupStepBuilder(1, "var1", PA_RATEFLOW_CODE, PA_RATEFLOW_FACTOR, null, new ArrayList<CalcStepDefinitionArgument>() {{
      add(vehLicState);
    }});
    // With the one rateflow row from rateflowData, whose factor is 10.0, a successful lookup makes
    // TermAmount 10.0 while BaseRate and AdjustedRate remain "1".
    paCovRoutine = new CalcRoutineDefinitionBuilder().withCode(PA_COV_PREMIUM_RR_CODE).withName(PA_COV_PREMIUM_RR_NAME).withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet()).withStep(step).storeConstantToCostData("BaseRate", "1").storeConstantToCostData("AdjustedRate", "1").storeLocalVarToCostData("TermAmount", "var1");
    return paCovRoutine;
  }

  /**
   * Minimal flat rate routine: it stores the FLAT proration method typelist constant, then the
   * constant 1 into BaseRate, AdjustedRate and TermAmount, without any table lookup.
   */
  public static CalcRoutineDefinitionBuilder createBasicFlatRateRoutineBuilder() {
    return new CalcRoutineDefinitionBuilder().withCode(PA_COV_FLATRATE_RR_CODE).withName(PA_COV_FLATRATE_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
        .storeToCostDataField("ProrationMethod", TypeSystem.getByFullName("typekey.ProrationMethod", "_default_"), new CalcStepDefinitionOperandBuilder().withTypeListConstant(typekey.ProrationMethod.TC_FLAT))
        .storeConstantToCostData("BaseRate", "1")
        .storeConstantToCostData("AdjustedRate", "1")
        .storeConstantToCostData("TermAmount", "1");
  }

  /**
   * Delegates with 1.0, so BaseRate, AdjustedRate and TermAmount each receive the constant text
   * "1.0".
   */
  public static CalcRoutineDefinitionBuilder createBasicPAVehicleCoverageRoutineBuilder() {
    return createPAVehCovRoutineWithConstValueRoutineBuilder(new BigDecimal("1.0"));
  }

  /**
   * constValue is turned into constant text with BigDecimal.toString, so new BigDecimal("2.50")
   * stores "2.50" and new BigDecimal("1E+3") stores "1E+3". A null constValue throws
   * NullPointerException before any builder is made.
   */
  public static CalcRoutineDefinitionBuilder createPAVehCovRoutineWithConstValueRoutineBuilder(final BigDecimal constValue) {
    return new CalcRoutineDefinitionBuilder().withCode(PA_VEH_COV_PREMIUM_RR_CODE).withName(PA_VEH_COV_PREMIUM_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPAVehicleCoverageParamSet())
        .storeConstantToCostData("BaseRate", constValue.toString())
        .storeConstantToCostData("AdjustedRate", constValue.toString())
        .storeConstantToCostData("TermAmount", constValue.toString());
  }

  /**
   * The single operand calls getHighestPercentDriver with the in-scope Vehicle parameter as its
   * only argument, declared as returning a VehicleDriver.
   */
  public static CalcRoutineDefinitionBuilder createBasicDriverAssignmentRoutineBuilder() {
    final CalcStepDefinitionOperandBuilder highestPercentUsageFunctionOperandBuilder = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_STORE)
        .withFunctionName("getHighestPercentDriver(entity.PersonalVehicle)", TypeSystem.getByFullName("entity.VehicleDriver", "_default_"))
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
            .withParamType("entity.PersonalVehicle")
            .withParam("vehicle")
            .withInScope(CalcRoutineParamName.TC_VEHICLE, null, "entity.PersonalVehicle", false));

    // The function result is written to the AssignedDriver field of the writable
    // DriverAssignmentInfo parameter instead of to cost data, which is how a driver assignment
    // routine reports its choice.
    return new CalcRoutineDefinitionBuilder().withCode(PA_ASSIGN_DRIVER_STYLE1_RR_CODE).withName(PA_ASSIGN_DRIVER_STYLE1_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPADriverAssignmentParamSet())
        .storeToWriteableParam(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "AssignedDriver", TypeSystem.getByFullName("entity.VehicleDriver", "_default_"), highestPercentUsageFunctionOperandBuilder);
  }

  /**
   * All three cost data fields get the constant 0.0, so a tax cost built by this routine amounts
   * to zero regardless of the taxable basis.
   */
  public static CalcRoutineDefinitionBuilder createBasicPATaxRoutineBuilder() {
    return new CalcRoutineDefinitionBuilder().withCode(PA_STATE_TAX_RR_CODE).withName(PA_STATE_TAX_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getStateTaxParamSet())
        .storeConstantToCostData("AdjustedRate", "0.0")
        .storeConstantToCostData("BaseRate", "0.0")
        .storeConstantToCostData("TermAmount", "0.0");
  }

  /**
   * Placeholder PIP NJ routine that stores the constant 1 into all three cost data fields.
   * PIPNJCalcRoutineBlock builds the version that performs lookups.
   */
  public static CalcRoutineDefinitionBuilder createBasicPAPipRoutineBuilder() {
    return new CalcRoutineDefinitionBuilder().withCode(PA_PIP_NJ_BASIC_RR_CODE).withName(PA_PIP_NJ_BASIC_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPIPNJParamSet())
        .storeConstantToCostData("BaseRate", "1")
        .storeConstantToCostData("AdjustedRate", "1")
        .storeConstantToCostData("TermAmount", "1");
  }

  /**
   * Each single-routine factory runs its block in its own new bundle and returns what the block
   * stored in slot zero.
   */
  public static CalcRoutineDefinition createBaseRateCoverageCalcRoutine() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;

    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new BaseRateCoverageRoutineBlock(routine)));

    return routine[0];
  }

  public static CalcRoutineDefinition createBaseRateVehicleCoverageCalcRoutine() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;
    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new BaseRateVehicleCoverageRoutineBlock(routine)));
    return routine[0];
  }

  public static CalcRoutineDefinition createAssignDriverCalcRoutineStyle1() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;
    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new AssignDriverStyle1RoutineBlock(routine)));
    return routine[0];
  }

  public static CalcRoutineDefinition createAssignDriverCalcRoutineStyle2() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;
    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new AssignDriverStyle2RoutineBlock(routine)));
    return routine[0];
  }

  /**
   * Wraps baseRateCoverageCalcRoutineBldr so the routine is created in the bundle runWithNewBundle
   * provides.
   */
  public static class BaseRateCoverageRoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;

    public BaseRateCoverageRoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      routine[0] = baseRateCoverageCalcRoutineBldr().create(bundle);
    }
  }

  public static class BaseRateVehicleCoverageRoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;

    public BaseRateVehicleCoverageRoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      routine[0] = baseRateVehicleCoverageCalcRoutineBldr().create(bundle);
    }
  }

  /**
   * Creates the style 1 (youngest driver under a limit) routine inside the transaction's bundle.
   */
  public static class AssignDriverStyle1RoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;

    public AssignDriverStyle1RoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      routine[0] = assignDriverStyle1CalcRoutineBldr().create(bundle);
    }
  }

  /**
   * Creates the style 2 routine, which assigns drivers by comparing the current driver to earlier
   * ones, inside the transaction's bundle.
   */
  public static class AssignDriverStyle2RoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;

    public AssignDriverStyle2RoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      routine[0] = assignDriverStyle2CalcRoutineBldr().create(bundle);
    }
  }

  /**
   * Builds the full coverage premium routine. BaseRate comes from the base rate table, rounded
   * half up to three places. AdjustedRate starts as BaseRate and is multiplied by the coverage
   * factor, the underwriting company factor, PAMultiCarDiscount and min(vehicleCostFactor,
   * vehicleTypeFactor). For instance 100 × 1.2 × 0.9 × 0.95 × min(1.1, 1.3) gives 112.86.
   * TermAmount is then either the minimum premium or AdjustedRate.
   */
  public static CalcRoutineDefinitionBuilder baseRateCoverageCalcRoutineBldr() {
    // These six argument source sets are fetched by policy line, table code and set code before
    // any step is built, then handed to the lookups as their default argument sources, so they
    // must exist when this method runs.
    final RateTableArgumentSourceSet baseArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE, "DEFAULT");
    final RateTableArgumentSourceSet covsArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES, "DEFAULT");
    final RateTableArgumentSourceSet uwArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY, "DEFAULT");
    final RateTableArgumentSourceSet minArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", PA_MINIMUMPREMIUM_CODE, "DEFAULT");
    final RateTableArgumentSourceSet typeArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", PA_VEHICLE_TYPE_CODE, "DEFAULT");
    final RateTableArgumentSourceSet costArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST, "DEFAULT");

    // Carries no operator because it is the value being stored into BaseRate, not a term that
    // combines with an earlier value.
    CalcStepDefinitionOperandBuilder baseRateLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE_FACTOR))
        .withDefaultArgumentSources(baseArgumentSet);

    // TC_MULTIPLICATION makes this lookup scale the running AdjustedRate when it is used as a math
    // step.
    CalcStepDefinitionOperandBuilder coverageLookup = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES_FACTOR))
        .withDefaultArgumentSources(covsArgumentSet);

    CalcStepDefinitionOperandBuilder uwCompanyLookup = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY_FACTOR))
        .withDefaultArgumentSources(uwArgumentSet);

    CalcStepDefinitionOperandBuilder minimumPremiumLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(PA_MINIMUMPREMIUM_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(PA_MINIMUMPREMIUM_FACTOR))
        .withDefaultArgumentSources(minArgumentSet);

    // The four ordered sub-operands form one condition: AdjustedRate (order 1, no operator since
    // it comes first) < minimum premium lookup (order 2) AND Vehicle.VehicleType (order 3) = OTHER
    // (order 4).
    CalcStepDefinitionOperandBuilder subOperand1 = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withCostDataField("AdjustedRate").withOperandOrder(1);
    CalcStepDefinitionOperandBuilder subOperand2 = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_LESSTHAN)
        .withOperandType(CalcStepOperandType.TC_RATETABLE)
        .withOperandOrder(2)
        .withTableCode(PA_MINIMUMPREMIUM_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(PA_MINIMUMPREMIUM_FACTOR))
        .withDefaultArgumentSources(minArgumentSet);

    // Joined with AND, so the minimum premium applies only when both the rate is below the minimum
    // and the vehicle type is OTHER. A low rate on any other vehicle type keeps its AdjustedRate.
    CalcStepDefinitionOperandBuilder subOperand3 = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_AND)
        .withOperandType(CalcStepOperandType.TC_INSCOPE)
        .withInScopeReference(CalcRoutineParamName.TC_VEHICLE, "VehicleType", "typekey.VehicleType", false)
        .withOperandOrder(3);
    CalcStepDefinitionOperandBuilder subOperand4 = new CalcStepDefinitionOperandBuilder().withTypeListConstant(typekey.VehicleType.TC_OTHER).withOperatorType(CalcStepOperatorType.TC_EQUAL).withOperandOrder(4);

    // Multiplies by the PAMultiCarDiscount property read from the in-scope policy line rather than
    // from a rate table.
    CalcStepDefinitionOperandBuilder multiCarDiscountModifier = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withOperandType(CalcStepOperandType.TC_INSCOPE)
        .withInScopeReference(CalcRoutineParamName.TC_POLICYLINE, "PAMultiCarDiscount", "java.math.BigDecimal", true);

    CalcStepDefinitionOperandBuilder vehicleTypeFactorLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(PA_VEHICLE_TYPE_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(PA_VEHICLE_TYPE_FACTOR))
        .withDefaultArgumentSources(typeArgumentSet);

    CalcStepDefinitionOperandBuilder vehicleCostFactorLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST_FACTOR))
        .withDefaultArgumentSources(costArgumentSet);

    // Multiplies by the smaller of the two locals. Both must be stored before this step runs,
    // which is why storeValue for vehicleTypeFactor and vehicleCostFactor comes earlier in the
    // chain.
    CalcStepDefinitionOperandBuilder minFunction = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withFunctionName("min(java.math.BigDecimal, java.math.BigDecimal)", null)
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
            .withParamType("java.math.BigDecimal")
            .withParam("num1")
            .withLocalVariable("vehicleCostFactor"))
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
            .withParamType("java.math.BigDecimal")
            .withParam("num2")
            .withLocalVariable("vehicleTypeFactor"));

    // A CONTINUE step carrying only a rounding operand, placed right after the BaseRate store so
    // it rounds that value half up at scale 3. For example 123.4565 becomes 123.457.
    CalcStepDefinitionBuilder baseRateRoundingStep = new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_HALFUP).withOperandType(CalcStepOperandType.TC_ROUNDING).withRoundingScale(RoundingScaleType.TC_3));

    // Seeds AdjustedRate with the already rounded BaseRate; the math steps that follow multiply
    // this value by their factors.
    CalcStepDefinitionBuilder adjRateAssignmentStep = new CalcStepDefinitionBuilder()
        .withStepType(CalcStepType.TC_ASSIGNMENT)
        .withInScopeLocation(CalcRoutineParamName.TC_COSTDATA, "AdjustedRate")
        .withStoreType(TypeSystem.get(java.math.BigDecimal.class))
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_COSTDATA, "BaseRate", "java.math.BigDecimal", false)
        );

    // Rounds up at scale minus one, to the next multiple of ten. For example 35 becomes 40, while
    // the table values 10, 20, 30 and 40 stay unchanged.
    CalcStepDefinitionBuilder termAmountRoundingStep = new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_UP).withOperandType(CalcStepOperandType.TC_ROUNDING).withRoundingScale(RoundingScaleType.TC_MINUS1));

    // Else branch: TermAmount copies AdjustedRate with no explicit rounding step.
    CalcStepDefinitionBuilder termAmountAssignmentStep = new CalcStepDefinitionBuilder()
        .withStepType(CalcStepType.TC_ASSIGNMENT)
        .withInScopeLocation(CalcRoutineParamName.TC_COSTDATA, "TermAmount")
        .withStoreType(TypeSystem.get(java.math.BigDecimal.class))
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_COSTDATA, "AdjustedRate", "java.math.BigDecimal", false));


    // Order matters. BaseRate must be stored and rounded before adjRateAssignmentStep copies it,
    // and both factor locals must exist before minFunction reads them. Inside the conditional,
    // each rounding step follows the store it rounds.
    return new CalcRoutineDefinitionBuilder().withCode(PA_COV_PREMIUM_RR_CODE).withName(PA_COV_PREMIUM_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
        .sectionCommentStep("Base Rate and Adjusted Rate calculation")
        .storeToCostDataField("BaseRate", baseRateLookup)
          .withStep(baseRateRoundingStep.withNotes("Round Base Rate to thousandths (Round Half Up)"))
        .storeValue("vehicleTypeFactor", vehicleTypeFactorLookup)
        .storeValue("vehicleCostFactor", vehicleCostFactorLookup)
          .withStep(adjRateAssignmentStep.withNotes("Determine Adjusted Rate"))
        .mathStep(coverageLookup)
        .mathStep(uwCompanyLookup)
        .mathStep(multiCarDiscountModifier)
        .mathStep(minFunction)
        .blankStep()
        .sectionCommentStep("Term Amount Determination")
        .ifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(subOperand1); add(subOperand2); add(subOperand3); add(subOperand4);}}, null)
            .storeToCostDataField("TermAmount", minimumPremiumLookup)
              .withStep(termAmountRoundingStep.withNotes("Round Up minimum premium to 10s dollars"))
            .elseStep()
              .withStep(termAmountAssignmentStep.withNotes("Use system default rounding"))
            .endifStep()
          ;
  }

  /**
   * Vehicle coverage variant of baseRateCoverageCalcRoutineBldr. It adds a driver age factor to
   * the AdjustedRate chain, rounds the else branch up to whole dollars, and then applies renewal
   * capping. When a prior term amount exists, a cap row looked up by coverage and TermAmount
   * provides an amount or a percentage, checked in that order. The capped result goes to
   * CappedTermAmount, rounded down to dollars.
   */
  public static CalcRoutineDefinitionBuilder baseRateVehicleCoverageCalcRoutineBldr() {
    final RateTableArgumentSourceSet baseArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE, "DEFAULT");
    final RateTableArgumentSourceSet covsArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES, "DEFAULT");
    final RateTableArgumentSourceSet uwArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY, "DEFAULT");
    final RateTableArgumentSourceSet minArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", PA_MINIMUMPREMIUM_CODE, "DEFAULT");
    final RateTableArgumentSourceSet typeArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", PA_VEHICLE_TYPE_CODE, "DEFAULT");
    final RateTableArgumentSourceSet costArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST, "DEFAULT");
    final RateTableArgumentSourceSet ageArgumentSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet("PersonalAutoLine", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_DRIVER_AGE, "DEFAULT");

    CalcStepDefinitionOperandBuilder baseRateLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE_FACTOR))
        .withDefaultArgumentSources(baseArgumentSet);

    CalcStepDefinitionOperandBuilder coverageLookup = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES_FACTOR))
        .withDefaultArgumentSources(covsArgumentSet);

    CalcStepDefinitionOperandBuilder uwCompanyLookup = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY_FACTOR))
        .withDefaultArgumentSources(uwArgumentSet);

    CalcStepDefinitionOperandBuilder minimumPremiumLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(PA_MINIMUMPREMIUM_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(PA_MINIMUMPREMIUM_FACTOR))
        .withDefaultArgumentSources(minArgumentSet);

    CalcStepDefinitionOperandBuilder subOperand1 = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withCostDataField("AdjustedRate").withOperandOrder(1);
    CalcStepDefinitionOperandBuilder subOperand2 = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_LESSTHAN)
        .withOperandType(CalcStepOperandType.TC_RATETABLE)
        .withOperandOrder(2)
        .withTableCode(PA_MINIMUMPREMIUM_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(PA_MINIMUMPREMIUM_FACTOR))
        .withDefaultArgumentSources(minArgumentSet);

    CalcStepDefinitionOperandBuilder subOperand3 = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_AND)
        .withOperandType(CalcStepOperandType.TC_INSCOPE)
        .withInScopeReference(CalcRoutineParamName.TC_VEHICLE, "VehicleType", "typekey.VehicleType", false)
        .withOperandOrder(3);
    CalcStepDefinitionOperandBuilder subOperand4 = new CalcStepDefinitionOperandBuilder().withTypeListConstant(typekey.VehicleType.TC_OTHER).withOperatorType(CalcStepOperatorType.TC_EQUAL).withOperandOrder(4);

    CalcStepDefinitionOperandBuilder multiCarDiscountModifier = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withOperandType(CalcStepOperandType.TC_INSCOPE)
        .withInScopeReference(CalcRoutineParamName.TC_POLICYLINE, "PAMultiCarDiscount", "java.math.BigDecimal", true);

    CalcStepDefinitionOperandBuilder vehicleTypeFactorLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(PA_VEHICLE_TYPE_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(PA_VEHICLE_TYPE_FACTOR))
        .withDefaultArgumentSources(typeArgumentSet);

    CalcStepDefinitionOperandBuilder vehicleCostFactorLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST_FACTOR))
        .withDefaultArgumentSources(costArgumentSet);

    // An extra multiplier beyond the coverage routine, applied after minFunction. With the 112.86
    // example, a driver age factor of 1.5 gives 169.29.
    CalcStepDefinitionOperandBuilder driverAgeFactorLookup = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_DRIVER_AGE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_DRIVER_AGE_FACTOR))
        .withDefaultArgumentSources(ageArgumentSet);

    CalcStepDefinitionOperandBuilder minFunction = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withFunctionName("min(java.math.BigDecimal, java.math.BigDecimal)", null)
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
            .withParamType("java.math.BigDecimal")
            .withParam("num1")
            .withLocalVariable("vehicleCostFactor"))
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
            .withParamType("java.math.BigDecimal")
            .withParam("num2")
            .withLocalVariable("vehicleTypeFactor"));

    CalcStepDefinitionBuilder baseRateRoundingStep = new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_HALFUP).withOperandType(CalcStepOperandType.TC_ROUNDING).withRoundingScale(RoundingScaleType.TC_3));

    CalcStepDefinitionBuilder adjRateAssignmentStep = new CalcStepDefinitionBuilder()
        .withStepType(CalcStepType.TC_ASSIGNMENT)
        .withInScopeLocation(CalcRoutineParamName.TC_COSTDATA, "AdjustedRate")
        .withStoreType(TypeSystem.get(java.math.BigDecimal.class))
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_COSTDATA, "BaseRate", "java.math.BigDecimal", false)
        );

    CalcStepDefinitionBuilder termAmountRoundingStep = new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_UP).withOperandType(CalcStepOperandType.TC_ROUNDING).withRoundingScale(RoundingScaleType.TC_MINUS1));

    // Rounds up at scale 0. In the else branch 169.29 becomes 170, so TermAmount is whole dollars
    // whenever the minimum premium does not apply.
    CalcStepDefinitionBuilder dollarRoundingStep = new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_UP).withOperandType(CalcStepOperandType.TC_ROUNDING).withRoundingScale(RoundingScaleType.TC_0));

    // Rounds down to whole dollars so the capped amount never rises above what the cap function
    // returned; 104.99 becomes 104.
    CalcStepDefinitionBuilder dollarCapRoundingStep = new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_DOWN).withOperandType(CalcStepOperandType.TC_ROUNDING).withRoundingScale(RoundingScaleType.TC_0));

    // Same settings as dollarCapRoundingStep but a separate builder, since each branch adds its
    // own step.
    CalcStepDefinitionBuilder percentCapRoundingStep = new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_DOWN).withOperandType(CalcStepOperandType.TC_ROUNDING).withRoundingScale(RoundingScaleType.TC_0));

    CalcStepDefinitionBuilder termAmountAssignmentStep = new CalcStepDefinitionBuilder()
        .withStepType(CalcStepType.TC_ASSIGNMENT)
        .withInScopeLocation(CalcRoutineParamName.TC_COSTDATA, "TermAmount")
        .withStoreType(TypeSystem.get(java.math.BigDecimal.class))
        .withOperand(new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_COSTDATA, "AdjustedRate", "java.math.BigDecimal", false));

    // Condition operand for PreviousTermAmount, compared to null by compareNotNull. Capping is
    // skipped entirely when there is no prior term.
    CalcStepDefinitionOperandBuilder priorTermAmountOperand = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withInScope(CalcRoutineParamName.TC_PREVIOUSTERMAMOUNT, null, "java.math.BigDecimal", false).withOperandOrder(1);
    // Reads the amount column of the cap local that storeRateTableLookup fills. Only a non-null
    // amount selects capping by amount.
    CalcStepDefinitionOperandBuilder capAmountOperand = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withLocalVariable("cap").withLocalVariableFieldName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_AMOUNT).withOperandOrder(1);
    // Reads the percent column of the same cap local. It is checked only in the elseif branch, so
    // an amount cap takes precedence when both columns hold values.
    CalcStepDefinitionOperandBuilder capPercentOperand = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withLocalVariable("cap").withLocalVariableFieldName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_PERCENT).withOperandOrder(1);

    // The capping section must come after the Term Amount section, because the cap lookup takes
    // TermAmount as its AMOUNT argument and both cap functions receive TermAmount as value.
    return new CalcRoutineDefinitionBuilder().withCode(PA_VEH_COV_PREMIUM_RR_CODE).withName(PA_VEH_COV_PREMIUM_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPAVehicleCoverageParamSet())
        .sectionCommentStep("Base Rate and Adjusted Rate calculation")
        .storeToCostDataField("BaseRate", baseRateLookup)
          .withStep(baseRateRoundingStep.withNotes("Round Base Rate to thousandths (Round Half Up)"))
        .storeValue("vehicleTypeFactor", vehicleTypeFactorLookup)
        .storeValue("vehicleCostFactor", vehicleCostFactorLookup)
          .withStep(adjRateAssignmentStep.withNotes("Determine Adjusted Rate"))
        .mathStep(coverageLookup)
        .mathStep(uwCompanyLookup)
        .mathStep(multiCarDiscountModifier)
        .mathStep(minFunction)
        .mathStep(driverAgeFactorLookup)
        .blankStep()
        .sectionCommentStep("Term Amount Determination")
        .ifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(subOperand1); add(subOperand2); add(subOperand3); add(subOperand4);}}, null)
            .storeToCostDataField("TermAmount", minimumPremiumLookup)
              .withStep(termAmountRoundingStep.withNotes("Round Up minimum premium to 10s dollars"))
            .elseStep()
              .withStep(termAmountAssignmentStep.withNotes("Otherwise round to dollars"))
          .withStep(dollarRoundingStep)
        .endifStep()
        .blankStep()
        .sectionCommentStep("Apply coverage level renewal capping")
        .ifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(priorTermAmountOperand); add(compareNotNull());}}, "Can only compute cap if we have prior term amount")
          .storeRateTableLookup("cap",
                  gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP,
                  new ArrayList<CalcStepDefinitionArgumentBuilder>(){{
                      // COV_CODE is given no explicit source, unlike AMOUNT.
                      add(new CalcStepDefinitionArgumentBuilder().withParam("COV_CODE"));
                      // AMOUNT is fed from the TermAmount already set by the Term Amount section,
                      // so the cap row depends on the computed premium.
                      add(new CalcStepDefinitionArgumentBuilder().withParam("AMOUNT").withCostDataField("TermAmount"));
                  }},
                  new ArrayList<String>(){{
                      add(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_AMOUNT);
                      add(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_PERCENT);
                  }},
                  "DEFAULT")
          .ifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(capAmountOperand); add(compareNotNull());}}, "Cap based on absolute amount")
            .storeToCostDataField("CappedTermAmount",
                                  new CalcStepDefinitionOperandBuilder()
                                        .withFunctionName("capPremiumByAmount(java.math.BigDecimal, java.math.BigDecimal, java.math.BigDecimal)", TypeSystem.get(java.math.BigDecimal.class))
                                        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                                                                .withParam("value")
                                                                .withCostDataField("TermAmount")
                                                                .withParamType("java.math.BigDecimal"))
                                        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                                                                .withParam("priorValue")
                                                                .withInScope(CalcRoutineParamName.TC_PREVIOUSTERMAMOUNT, null, "java.math.BigDecimal", false)
                                                                .withParamType("java.math.BigDecimal"))
                                        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                                                                .withParam("allowedChangeAmount")
                                                                .withLocalVariable("cap", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_AMOUNT)
                                                                .withParamType("java.math.BigDecimal"))
            )
              .withStep(dollarCapRoundingStep.withNotes("because we cannot exceed cap, must round down"))
          .elseifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(capPercentOperand); add(compareNotNull());}}, "Cap based on percentage")
              .storeToCostDataField("CappedTermAmount",
                                    new CalcStepDefinitionOperandBuilder()
                                          .withFunctionName("capPremiumByPercent(java.math.BigDecimal, java.math.BigDecimal, java.math.BigDecimal)", TypeSystem.get(java.math.BigDecimal.class))
                                          .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                                                                  .withParam("value")
                                                                  .withCostDataField("TermAmount")
                                                                  .withParamType("java.math.BigDecimal"))
                                          .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                                                                  .withParam("priorValue")
                                                                  .withInScope(CalcRoutineParamName.TC_PREVIOUSTERMAMOUNT, null, "java.math.BigDecimal", false)
                                                                  .withParamType("java.math.BigDecimal"))
                                          .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                                                                  .withParam("allowedChangePercent")
                                                                  .withLocalVariable("cap", gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_PERCENT)
                                                                  .withParamType("java.math.BigDecimal"))
              )
              .withStep(percentCapRoundingStep.withNotes("because we cannot exceed cap, must round down"))
          .endifStep()
        .endifStep();
  }

  /**
   * Stores the youthful driver limit from the youthful driver table into a local, then writes
   * getYoungestDriver(vehicle, limit) to DriverAssignmentInfo.AssignedDriver. The limit must be
   * stored first because the function reads it as its second argument.
   */
  public static CalcRoutineDefinitionBuilder assignDriverStyle1CalcRoutineBldr() {
    final CalcStepDefinitionOperandBuilder youthfulDriverLookupOperand = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_STORE)
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_YOUTHFUL_DRIVER)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_YOUTHFUL_DRIVER_FACTOR))
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION").withParamType("String"));

    // Assignment step with a local store location, so the lookup result lives only in
    // youthfulDriverLimit for later steps to read.
    CalcStepDefinitionBuilder storeYouthfulLimitStepBuilder = new CalcStepDefinitionBuilder()
        .withStepType(CalcStepType.TC_ASSIGNMENT)
        .withStoreLocation("youthfulDriverLimit")
        .withOperand(youthfulDriverLookupOperand);

    // Second argument is declared as int and sourced from the local written by
    // storeYouthfulLimitStepBuilder.
    final CalcStepDefinitionOperandBuilder youthfulDriverFunctionOperandBuilder = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_STORE)
        .withFunctionName("getYoungestDriver(entity.PersonalVehicle, int)", TypeSystem.getByFullName("entity.VehicleDriver", "_default_"))
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
            .withParamType("entity.PersonalVehicle")
            .withParam("vehicle")
            .withInScope(CalcRoutineParamName.TC_VEHICLE, null, "entity.PersonalVehicle", false))
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
            .withParamType("int")
            .withParam("youthfulDriverLimit")
            .withLocalVariable("youthfulDriverLimit"));

    // The section comment text becomes a step in the routine itself; it has no effect on how the
    // builder works.
    return new CalcRoutineDefinitionBuilder().withCode(PA_ASSIGN_DRIVER_STYLE1_RR_CODE).withName(PA_ASSIGN_DRIVER_STYLE1_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPADriverAssignmentParamSet())
        .sectionCommentStep("This routine can be changed to use the getHighestPercentDriver rate function")
        .withStep(storeYouthfulLimitStepBuilder)
        .storeToWriteableParam(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "AssignedDriver", TypeSystem.getByFullName("entity.VehicleDriver", "_default_"), youthfulDriverFunctionOperandBuilder);
  }

  /**
   * Evaluated against one CurrentDriver at a time, with DriverAssignmentInfo keeping state between
   * drivers. A driver younger than the youthful limit replaces the choice when no youngest age is
   * recorded (0) or when the driver is younger than it. Otherwise, while no youngest age is
   * recorded, the driver with the higher PercentageDriven wins. Example with limit 21 and
   * LastDriverPercentUse starting at 0: a 40-year-old at 60% is assigned first, then a 17-year-old
   * at 40% replaces them and YoungestDriverAge becomes 17.
   */
  public static CalcRoutineDefinitionBuilder assignDriverStyle2CalcRoutineBldr() {

    // Outer condition: CurrentDriver.PolicyDriver.Age (order 1) < youthful driver factor for the
    // jurisdiction (order 2).
    final CalcStepDefinitionOperandBuilder currentDriverAgeSubOperand1 = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withInScope(CalcRoutineParamName.TC_CURRENTDRIVER, "PolicyDriver.Age", "java.lang.Integer", false).withOperandOrder(1);
    final CalcStepDefinitionOperandBuilder youthfulDriverLookupSubOperand = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_LESSTHAN)
        .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_YOUTHFUL_DRIVER)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_YOUTHFUL_DRIVER_FACTOR))
        .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION").withParamType("String"))
        .withOperandOrder(2);

    // Orders 1 to 4 of the inner condition: YoungestDriverAge = 0 OR the current age <
    // YoungestDriverAge. A zero stands for no youngest driver recorded yet.
    final CalcStepDefinitionOperandBuilder youngestDriverAgeSubOperand1 = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withInScope(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "YoungestDriverAge", "java.lang.Integer", false).withOperandOrder(1);
    final CalcStepDefinitionOperandBuilder zeroConstantSubOperand1 = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_EQUAL).withConstantValue("0").withOperandOrder(2);

    // OR links the two comparisons, so the first young driver is taken while the recorded age is
    // still 0.
    final CalcStepDefinitionOperandBuilder currentDriverAgeSubOperand2 = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_OR).withInScope(CalcRoutineParamName.TC_CURRENTDRIVER, "PolicyDriver.Age", "java.lang.Integer", false).withOperandOrder(3);
    final CalcStepDefinitionOperandBuilder youngestDriverAgeSubOperand2 = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_LESSTHAN).withInScope(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "YoungestDriverAge", "java.lang.Integer", false).withOperandOrder(4);

    final CalcStepDefinitionOperandBuilder youngestDriverAgeSubOperand3 = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withInScope(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "YoungestDriverAge", "java.lang.Integer", false).withOperandOrder(1);
    final CalcStepDefinitionOperandBuilder zeroConstantSubOperand2 = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_EQUAL).withConstantValue("0").withOperandOrder(2);
    // Elseif condition: YoungestDriverAge = 0 AND PercentageDriven > LastDriverPercentUse. Once
    // any young driver has been recorded, usage no longer changes the choice.
    final CalcStepDefinitionOperandBuilder currentDriverPercentageDrivenSubOperand = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_AND).withInScope(CalcRoutineParamName.TC_CURRENTDRIVER, "PercentageDriven", "java.lang.Integer", false).withOperandOrder(3);
    final CalcStepDefinitionOperandBuilder lastDriverPercentUseSubOperand = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_GREATERTHAN).withInScope(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "LastDriverPercentUse", "java.lang.Integer", false).withOperandOrder(4);


    // currentDriverOperand1 and currentDriverOperand2 are configured alike but kept separate, one
    // for each branch's store step.
    final CalcStepDefinitionOperandBuilder currentDriverOperand1 = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_CURRENTDRIVER, null, "entity.VehicleDriver", false);
    final CalcStepDefinitionOperandBuilder currentDriverOperand2 = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_CURRENTDRIVER, null, "entity.VehicleDriver", false);
    final CalcStepDefinitionOperandBuilder currentDriverAgeOperand = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_CURRENTDRIVER, "PolicyDriver.Age", "java.lang.Integer", false);
    final CalcStepDefinitionOperandBuilder currentDriverPercentageDrivenOperand = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE).withInScope(CalcRoutineParamName.TC_CURRENTDRIVER, "PercentageDriven", "java.lang.Integer", false);

    // The inner if closes with its own endifStep before elseifConditional, so the elseif belongs
    // to the outer age test and runs only for drivers who are not young.
    return new CalcRoutineDefinitionBuilder().withCode(PA_ASSIGN_DRIVER_STYLE2_RR_CODE).withName(PA_ASSIGN_DRIVER_STYLE2_RR_NAME)
        .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPADriverAssignmentParamSet())
        .ifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(currentDriverAgeSubOperand1); add(youthfulDriverLookupSubOperand);}}, "If the current driver is younger than the youthful driver for the policy's base state")
            .ifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(youngestDriverAgeSubOperand1); add(zeroConstantSubOperand1); add(currentDriverAgeSubOperand2); add(youngestDriverAgeSubOperand2);}}, "If no youngest driver has been found or the current driver is younger than the youngest driver")
                  .storeToWriteableParam(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "AssignedDriver", TypeSystem.getByFullName("entity.VehicleDriver", "_default_"), currentDriverOperand1, "Make this the assigned driver")
                  .storeToWriteableParam(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "YoungestDriverAge", TypeSystem.get(java.lang.Integer.class), currentDriverAgeOperand, "Keep track of youngest driver's age found so far")
              .endifStep()
            .elseifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>(){{add(youngestDriverAgeSubOperand3); add(zeroConstantSubOperand2); add(currentDriverPercentageDrivenSubOperand); add(lastDriverPercentUseSubOperand);}}, "Else if no young driver found, assign driver with highest use")
              .storeToWriteableParam(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "AssignedDriver", TypeSystem.getByFullName("entity.VehicleDriver", "_default_"), currentDriverOperand2)
              .storeToWriteableParam(CalcRoutineParamName.TC_DRIVERASSIGNMENTINFO, "LastDriverPercentUse", TypeSystem.get(java.lang.Integer.class), currentDriverPercentageDrivenOperand)
            .endifStep()
        ;

  }

  /**
   * Second operand (order 2) of a not-equal test against the null constant. A new builder is
   * returned on every call, so each condition list gets its own operand object.
   */
  static CalcStepDefinitionOperandBuilder compareNotNull() {
    return new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_NOTEQUAL).withConstant("null").withOperandOrder(2);
  }

  /**
   * Creates five basic routines in one bundle and returns them in the order coverage, vehicle
   * coverage, driver assignment, state tax, flat rate.
   */
  public static CalcRoutineDefinition[] createBasicCalcRoutines() {
    final CalcRoutineDefinition[] paCovRoutine = new CalcRoutineDefinition[1];
    paCovRoutine[0] = null;
    final CalcRoutineDefinition[] paVehCovRoutine = new CalcRoutineDefinition[1];
    paVehCovRoutine[0] = null;
    final CalcRoutineDefinition[] paDriverAssignRoutine = new CalcRoutineDefinition[1];
    paDriverAssignRoutine[0] = null;
    final CalcRoutineDefinition[] stateTaxRoutine = new CalcRoutineDefinition[1];
    stateTaxRoutine[0] = null;
    final CalcRoutineDefinition[] flatRateRoutine = new CalcRoutineDefinition[1];
    flatRateRoutine[0] = null;

    // The BasicCalcRoutinesBlock constructor takes its holders in a different order from the
    // fields and from the return array, so the arguments here are matched by name and reordering
    // them would swap routines.
    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new BasicCalcRoutinesBlock(paVehCovRoutine, stateTaxRoutine, paCovRoutine, flatRateRoutine, paDriverAssignRoutine)));

    // Reads each holder only after runWithNewBundle has returned and the block has filled it.
    return new CalcRoutineDefinition[]{paCovRoutine[0], paVehCovRoutine[0], paDriverAssignRoutine[0], stateTaxRoutine[0], flatRateRoutine[0]};
  }

  /**
   * Lazily resolved entity type used by the parameter set query in createTaxCalcRoutineBuilder.
   */
  private static IType calcRoutineParameterSetType() {
    return TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_");
  }

  /**
   * Fills five holder arrays inside one bundle, so the routines share a single transaction, unlike
   * the per-routine factories.
   */
  public static class BasicCalcRoutinesBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] paCovRoutine;
    private final CalcRoutineDefinition[] paVehCovRoutine;
    private final CalcRoutineDefinition[] paDriverAssignRoutine;
    private final CalcRoutineDefinition[] stateTaxRoutine;
    private final CalcRoutineDefinition[] flatRateRoutine;
    public BasicCalcRoutinesBlock(CalcRoutineDefinition[] paVehCovRoutine, CalcRoutineDefinition[] stateTaxRoutine, CalcRoutineDefinition[] paCovRoutine, CalcRoutineDefinition[] flatRateRoutine, CalcRoutineDefinition[] paDriverAssignRoutine) {
      this.paVehCovRoutine = paVehCovRoutine;
      this.stateTaxRoutine = stateTaxRoutine;
      this.paCovRoutine = paCovRoutine;
      this.flatRateRoutine = flatRateRoutine;
      this.paDriverAssignRoutine = paDriverAssignRoutine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      // Builds the constant coverage routine inline instead of through
      // createBasicPACoverageRoutineBuilder, so no rateflow lookup or argument entity is involved.
      paCovRoutine[0] = new CalcRoutineDefinitionBuilder().withCode(PA_COV_PREMIUM_RR_CODE).withName(PA_COV_PREMIUM_RR_NAME).withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
          .storeConstantToCostData("BaseRate", "1")
          .storeConstantToCostData("AdjustedRate", "1")
          .storeConstantToCostData("TermAmount", "1").create(bundle);

      // Reuses the shared builders for vehicle coverage and driver assignment. The flat rate and
      // state tax routines below are written inline with the same steps as their createBasic*
      // builders.
      paVehCovRoutine[0] = createBasicPAVehicleCoverageRoutineBuilder().create(bundle);

      // Driver Assignment Routine
      paDriverAssignRoutine[0] = createBasicDriverAssignmentRoutineBuilder().create(bundle);

      // Flat Rate Routine
      flatRateRoutine[0] = new CalcRoutineDefinitionBuilder().withCode(PARateflowScenario.PA_COV_FLATRATE_RR_CODE).withName(PARateflowScenario.PA_COV_FLATRATE_RR_NAME)
          .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
          .storeToCostDataField("ProrationMethod", TypeSystem.getByFullName("typekey.ProrationMethod", "_default_"), new CalcStepDefinitionOperandBuilder().withTypeListConstant(typekey.ProrationMethod.TC_FLAT))
          .storeConstantToCostData("BaseRate", "1")
          .storeConstantToCostData("AdjustedRate", "1")
          .storeConstantToCostData("TermAmount", "1")
          .create(bundle);

      // State Tax Routine
      stateTaxRoutine[0] = new CalcRoutineDefinitionBuilder().withCode(PA_STATE_TAX_RR_CODE).withName(PA_STATE_TAX_RR_NAME)
          .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getStateTaxParamSet())
          .storeConstantToCostData("AdjustedRate", "0.0")
          .storeConstantToCostData("BaseRate", "0.0")
          .storeConstantToCostData("TermAmount", "0.0")
          .create(bundle);
    }
  }

  /**
   * Builds the state tax routine. AdjustedRate is the state tax factor, TermAmount starts as that
   * factor times the in-scope TaxableBasis, and it is rounded half up to cents for special
   * jurisdictions or to dollars otherwise. With factor 0.055 and basis 1234.50 the product is
   * 67.8975, which becomes 67.90 in a special jurisdiction and 68 elsewhere.
   */
  public static CalcRoutineDefinitionBuilder createTaxCalcRoutineBuilder(final boolean useTypelistFunction) {
    // Its PARAM name lines up with the tax table's single match column; no source is set on it
    // here.
    CalcStepDefinitionArgumentBuilder baseState = new CalcStepDefinitionArgumentBuilder().withParam("PARAM");
    CalcStepDefinitionOperandBuilder adjRate = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
        .withTableCode(PA_STATETAX_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(PA_STATETAX_FACTOR))
        .withOperandType(CalcStepOperandType.TC_RATETABLE)
        .withArgumentSource(baseState);
    CalcRoutineParameterSet taxParamSet;

    // Queries the parameter set whose Code is StateTaxParamSet and expects the result to hold
    // exactly one, so that row must already be stored before this builder is called.
    taxParamSet = CoreIterableEnhancement.single(GWISimpleQueryBuilderCoreEnhancement.compare(GWQueryCoreEnhancement.<CalcRoutineParameterSet>make(new LazyTypeResolver(PARateflowScenario::calcRoutineParameterSetType), TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_")),
        new PropertyReference<KeyableBean, String>(TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_"), "Code"),
        Relop.Equals,
        "StateTaxParamSet")
        .select()
    );
    // Multiplies the running unscaledTermAmount by TaxableBasis. It must come right after the
    // storeValue that seeds the local with AdjustedRate.
    CalcStepDefinitionOperandBuilder multiplyWithBasis = new CalcStepDefinitionOperandBuilder().withInScope(CalcRoutineParamName.TC_TAXABLEBASIS, null, "java.math.BigDecimal", false)
        .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION);
    CalcStepDefinitionOperandBuilder subOperand1 = new CalcStepDefinitionOperandBuilder().withOperatorType(null).withInScope(CalcRoutineParamName.TC_POLICYLINE, "BaseState", "typekey.Jurisdiction", false).withOperandOrder(1);
    CalcStepDefinitionOperandBuilder subOperand2 = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(CalcStepOperatorType.TC_IN)
        .withOperandOrder(2);
    // Chooses the right-hand side of the IN test: the getSpecialTaxJurisdictions() function
    // returning a list of Jurisdiction, or a fixed collection of NY and FL.
    if (useTypelistFunction) {
      subOperand2.withFunctionName("getSpecialTaxJurisdictions()", TypeSystem.getByFullName("java.util.List", "_default_").getParameterizedType(TypeSystem.getByFullName("typekey.Jurisdiction", "_default_")));
    } else {
      subOperand2.asTypeKeyCollection(new TypeKey[]{typekey.Jurisdiction.TC_NY, typekey.Jurisdiction.TC_FL});
    }
    // The policy line BaseState (order 1) IN the set from subOperand2 (order 2) selects rounding
    // to cents.
    final List<CalcStepDefinitionOperandBuilder> shouldRoundToPennies = new ArrayList<CalcStepDefinitionOperandBuilder>(){{
      add(subOperand1); add(subOperand2);
    }};
    CalcStepDefinitionOperandBuilder taxableBasis = new CalcStepDefinitionOperandBuilder().withInScope(CalcRoutineParamName.TC_TAXABLEBASIS, "", "java.math.BigDecimal", false);
    // Basis records the taxable basis on the cost data. Both branches copy the local into
    // TermAmount and then round it, differing only in scale 2 versus 0.
    return new CalcRoutineDefinitionBuilder().withCode(PA_STATE_TAX_RR_CODE).withName(PA_STATE_TAX_RR_NAME)
        .withParamSet(taxParamSet)
        .storeConstantToCostData("BaseRate", "1")
        .storeToCostDataField("AdjustedRate", adjRate)
        .storeToCostDataField("Basis", taxableBasis)
        .storeValue("unscaledTermAmount", new CalcStepDefinitionOperandBuilder().withCostDataField("AdjustedRate"))
        .mathStep(multiplyWithBasis)
        .ifConditional(shouldRoundToPennies, null)
            .storeToCostDataFieldFromVar("TermAmount", "unscaledTermAmount").roundingStep(CalcStepOperatorType.TC_HALFUP, RoundingScaleType.TC_2)
        .elseStep()
            .storeToCostDataFieldFromVar("TermAmount", "unscaledTermAmount").roundingStep(CalcStepOperatorType.TC_HALFUP, RoundingScaleType.TC_0)
        .endifStep()
        ;
  }

  /**
   * Builds the fixed NY and FL variant, because TaxCalcRoutineBlock passes false.
   */
  public static CalcRoutineDefinition createTaxCalcRoutine() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;

    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new TaxCalcRoutineBlock(routine)));

    return routine[0];
  }

  public static CalcRoutineDefinition createFlatRateCalcRoutine() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;

    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new FlatRateCalcRoutineBlock(routine)));

    return routine[0];
  }

  public static CalcRoutineDefinition createPIPNJCalcRoutine() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;

    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new PIPNJCalcRoutineBlock(routine)));

    return routine[0];
  }


  public static CalcRoutineDefinition createCancellationShortRateRoutine() {
    final CalcRoutineDefinition[] routine = new CalcRoutineDefinition[1];
    routine[0] = null;

    gw.transaction.Transaction.runWithNewBundle(new BlockRunnableProxy(new CancellationShortRateRoutineBlock(routine)));

    return routine[0];
  }

  /**
   * Passes false so the special jurisdictions come from the fixed typekey collection rather than
   * from a function call.
   */
  public static class TaxCalcRoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;
    public TaxCalcRoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      routine[0] = createTaxCalcRoutineBuilder(false).create(bundle);
    }
  }

  /**
   * Flat rate routine: the FLAT proration method, BaseRate from a base rate lookup for a fixed
   * coverage code, AdjustedRate copied from BaseRate, and TermAmount copied from AdjustedRate and
   * rounded half up to dollars, so 45.5 becomes 46.
   */
  public static class FlatRateCalcRoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;
    public FlatRateCalcRoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      CalcStepDefinitionOperandBuilder prorationMethodBldr = new CalcStepDefinitionOperandBuilder().withTypeListConstant(typekey.ProrationMethod.TC_FLAT);
      // The COV_CODE constant includes its own quote characters, so it is stored as a quoted
      // literal. JURISDICTION and POSTAL_CODE are declared without an explicit source.
      CalcStepDefinitionOperandBuilder baseRateLookup = new CalcStepDefinitionOperandBuilder()
          .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE)
          .withArgumentSourceSetCode("DEFAULT")
          .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE_FACTOR))
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COV_CODE").withParamType("String").withConstant("\"PALimitedMexicoCov\""))
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION").withParamType("String"))
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("POSTAL_CODE").withParamType("String"));

      // roundingStep follows the TermAmount store, so only TermAmount is rounded and BaseRate and
      // AdjustedRate keep full precision.
      routine[0] = new CalcRoutineDefinitionBuilder().withCode(PA_COV_FLATRATE_RR_CODE).withName(PA_COV_FLATRATE_RR_NAME)
          .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
          .storeToCostDataField("ProrationMethod", TypeSystem.getByFullName("typekey.ProrationMethod", "_default_"), prorationMethodBldr)
          .storeToCostDataField("BaseRate", baseRateLookup)
          .copyCostDataField("AdjustedRate", "BaseRate")
          .storeToCostDataField("TermAmount", new CalcStepDefinitionOperandBuilder().withCostDataField("AdjustedRate"))
          .roundingStep(CalcStepOperatorType.TC_HALFUP, RoundingScaleType.TC_0)
          .create(bundle);
    }
  }

  /**
   * PIP NJ routine: BaseRate is a base rate lookup for the liability coverage multiplied by a
   * coverages factor for fixed liability term options in NJ. AdjustedRate is BaseRate times
   * pipFactor times pipSecondaryFactor, and TermAmount is that value rounded half up to cents. For
   * example 250 × 0.8 = 200 for BaseRate, then 200 × 0.5 × 0.9 gives 90.00.
   */
  public static class PIPNJCalcRoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;
    public PIPNJCalcRoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      CalcStepDefinitionOperandBuilder baseRateLookup = new CalcStepDefinitionOperandBuilder()
          .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE)
          .withArgumentSourceSetCode("DEFAULT")
          .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE_FACTOR))
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COV_CODE").withParamType("String").withConstant("\"PALiabilityCov\""))
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION").withParamType("String"))
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("POSTAL_CODE").withParamType("String"));

      // Applied as a math step right after the BaseRate store, so it changes BaseRate itself and
      // not only AdjustedRate.
      CalcStepDefinitionOperandBuilder coverageFactor =
          new CalcStepDefinitionOperandBuilder()
              .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
              .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES)
              .withArgumentSourceSetCode("DEFAULT")
              .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES_FACTOR))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COV_CODE").withParamType("String").withConstant("\"PALiabilityCov\""))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVTERM_CODE").withParamType("String").withConstant("\"PALiability\""))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVTERMOPT_CODE").withParamType("String").withConstant("\"100K\""))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION").withParamType("typekey.Jurisdiction").withTypeListConstant("NJ", TypeSystem.getByFullName("typekey.Jurisdiction", "_default_")));
      // Same base rate table as baseRateLookup, but COV_CODE comes from the in-scope PIP NJ
      // coverage instead of a constant.
      CalcStepDefinitionOperandBuilder pipFactor =
          new CalcStepDefinitionOperandBuilder()
              .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE)
              .withArgumentSourceSetCode("DEFAULT")
              .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE_FACTOR))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COV_CODE").withParamType("String").withInScope(CalcRoutineParamName.TC_PAPIPNJ, null, "entity.Coverage", false, null))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION").withParamType("typekey.Jurisdiction").withTypeListConstant("NJ", TypeSystem.getByFullName("typekey.Jurisdiction", "_default_")))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("POSTAL_CODE").withParamType("String"));
      // Looks up the coverages table with the PIP coverage, its secondary medical cov term, and
      // that term's Boolean value as the option code.
      CalcStepDefinitionOperandBuilder pipSecondaryFactor =
          new CalcStepDefinitionOperandBuilder()
              .withOperatorType(CalcStepOperatorType.TC_STORE)
              .withTableCode(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES)
              .withArgumentSourceSetCode("DEFAULT")
              .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES_FACTOR))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COV_CODE").withParamType("String").withInScope(CalcRoutineParamName.TC_PAPIPNJ, null, "entity.Coverage", false, null))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVTERM_CODE").withParamType("String").withInScope(CalcRoutineParamName.TC_PAPIPNJ, "PAPIPNJ_MEDsecondaryTerm", "gw.api.domain.covterm.BooleanCovTerm", false, "PAPIPNJ_MEDsecondary"))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVTERMOPT_CODE").withParamType("String").withInScope(CalcRoutineParamName.TC_PAPIPNJ, "PAPIPNJ_MEDsecondaryTerm.Value", "java.lang.Boolean", false, "PAPIPNJ_MEDsecondary"))
              .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION").withParamType("typekey.Jurisdiction").withTypeListConstant("NJ", TypeSystem.getByFullName("typekey.Jurisdiction", "_default_")));

      // Both locals must be stored before AdjustedRate is copied from BaseRate, because the two
      // mathWithLocalVar steps then multiply that copy by them.
      routine[0] = new CalcRoutineDefinitionBuilder().withCode(PA_PIP_NJ_BASIC_RR_CODE).withName(PA_PIP_NJ_BASIC_RR_NAME)
          .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPIPNJParamSet())
          .storeToCostDataField("BaseRate", baseRateLookup)
          .mathStep(coverageFactor)
          .storeValue("pipFactor", pipFactor)
          .storeValue("pipSecondaryFactor", pipSecondaryFactor)
          .copyCostDataField("AdjustedRate", "BaseRate")
          .mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION, "pipFactor")
          .mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION, "pipSecondaryFactor")
          .storeToCostDataField("TermAmount", new CalcStepDefinitionOperandBuilder().withCostDataField("AdjustedRate"))
          .roundingStep(CalcStepOperatorType.TC_HALFUP, RoundingScaleType.TC_2)
          .create(bundle);
    }
  }

  public static class CancellationShortRateRoutineBlock extends Procedure1<Bundle> {
    private final CalcRoutineDefinition[] routine;

    public CancellationShortRateRoutineBlock(CalcRoutineDefinition[] routine) {
      this.routine = routine;
    }

    @Override
    public final void invoke(Bundle bundle) {
      // Basis takes the prorated premium total, shortRatePenaltyRate is fixed at 0.1, and
      // TermAmount is Basis multiplied by that rate and rounded down to dollars. A total of
      // 1234.56 gives 123.456, which becomes 123.
      CalcRoutineDefinitionBuilder paCancellationShortRatePenaltyRoutine = new CalcRoutineDefinitionBuilder().withCode(PARateflowScenario.PA_CANCELLATION_SHORT_RATE_PENALTY_CODE).withName(PARateflowScenario.PA_CANCELLATION_SHORT_RATE_PENALTY_NAME)
          .withParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACancellationShortRatePenaltyParamSet())
          .sectionCommentStep("BaseRate and AdjustedRate are set to 1.0 in the rating engine and do not affect the short rate penalty amount.")
          .withStep(new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_ASSIGNMENT)
              .withStoreType(TypeSystem.get(java.math.BigDecimal.class))
              .withInScopeLocation(CalcRoutineParamName.TC_COSTDATA, "Basis")
              .withOperand(new CalcStepDefinitionOperandBuilder()
                  .withOperatorType(CalcStepOperatorType.TC_STORE)
                  .withInScope(CalcRoutineParamName.TC_PRORATEDPREMIUMTOTAL, null, "java.math.BigDecimal", false))
              .withNotes("Total value of all prorated costs."))
          .withStep(new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_ASSIGNMENT)
              .withStoreLocation("shortRatePenaltyRate")
              .withOperand(new CalcStepDefinitionOperandBuilder()
                  .withOperatorType(CalcStepOperatorType.TC_STORE)
                  .withTypedConstant("0.1", TypeSystem.get(java.math.BigDecimal.class)))
              .withNotes("Hard coded value.  Could also be pulled from a rate table."))
          .withStep(new CalcStepDefinitionBuilder().withStepType(CalcStepType.TC_ASSIGNMENT)
              .withStoreType(TypeSystem.get(java.math.BigDecimal.class))
              .withInScopeLocation(CalcRoutineParamName.TC_COSTDATA, "TermAmount")
              .withOperand(new CalcStepDefinitionOperandBuilder()
                  .withOperatorType(CalcStepOperatorType.TC_STORE)
                  .withCostDataField("Basis"))
              .withNotes("Term Amount for the short rate penalty.  Basis is the total amount of prorated costs.  This is stored on the cost for future reporting purposes."))
          .mathStep(new CalcStepDefinitionOperandBuilder()
              .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION)
              .withLocalVariable("shortRatePenaltyRate"))
          .roundingStep(CalcStepOperatorType.TC_DOWN, RoundingScaleType.TC_0);

      // The whole step chain is assembled before create, so the entity is written once into the
      // transaction's bundle.
      routine[0] = paCancellationShortRatePenaltyRoutine.create(bundle);
    }
  }

  /**
   * Adds the four fixed-code tables with their rows to the given book builder.
   */
  public static void addTableTo(RateBookBuilder builder) {
    addTableToScenario(builder, false);
  }

  /**
   * Adds the four tables under generated codes, so repeated calls do not reuse one definition
   * code. Routines from this class still name the fixed codes and so do not look up these tables.
   */
  public static void addUniqueTableTo(RateBookBuilder builder) {
    addTableToScenario(builder, true);
  }

  /**
   * Each table builder call creates and commits its definition while the map is being filled,
   * before includeTableWithData is called. The map keys are only local handles for the four
   * tables.
   */
  static void addTableToScenario(RateBookBuilder builder, boolean isUnique) {
    HashMap<String, gw.rating.rtm.builders.RateTableBuilder> tables;
    if (isUnique) {
      tables = new HashMap<String, gw.rating.rtm.builders.RateTableBuilder>(){{
          put("rateflow", uniqueRateflowTable());
          put("vehicle", uniqueVehicleTypeTable());
          put("tax", uniqueTaxRateTable());
          put("minimumPremium", uniqueMinimumPremiumTable());
      }};
    } else {
      tables = new HashMap<String, gw.rating.rtm.builders.RateTableBuilder>(){{
          put("rateflow", aRateflowTable());
          put("vehicle", aVehicleTypeTable());
          put("tax", aTaxRateTable());
          put("minimumPremium", aMinimumPremiumTable());
      }};
    }

    // Only the rateflow data is a single row, so it is wrapped in an array to match the other
    // three calls.
    builder.includeTableWithData(tables.get("rateflow"), new gw.rating.rtm.builders.RateFactorRowBuilder[]{rateflowData()}) ;
    builder.includeTableWithData(tables.get("vehicle"), vehicleTypeData());
    builder.includeTableWithData(tables.get("tax"), taxRateData());
    builder.includeTableWithData(tables.get("minimumPremium"), minimumPremiumData());
  }

  /**
   * One rateflow row with a null first string column and a factor of 10.0.
   */
  public static gw.rating.rtm.builders.RateFactorRowBuilder rateflowData() {
    return new gw.rating.rtm.builders.RateFactorRowBuilder()
        .withStr(1, null)
        .withDecFactor(1, new BigDecimal("10.0"));
  }


  public static gw.rating.rtm.builders.RateTableBuilder aTaxRateTable() {
    return new gw.rating.rtm.builders.RateTableBuilder(aTaxRateTableDef());
  }

  /**
   * Commits a definition coded PA_STATETAX_CODE plus a generated ID and wraps it in a table
   * builder via createRateTable.
   */
  public static gw.rating.rtm.builders.RateTableBuilder uniqueTaxRateTable() {
    return gw.rating.rtm.builders.scenario.PARateTablesBuilder.createRateTable(aTaxRateTableDefBuilder().withCode(PA_STATETAX_CODE + UniqueKeyGenerator.get().nextID()).createAndCommit());
  }

  /**
   * Creates and commits the definition immediately, so every call writes a new definition under
   * the fixed code.
   */
  static RateTableDefinition aTaxRateTableDef() {
    return aTaxRateTableDefBuilder().createAndCommit();
  }

  /**
   * State tax definition with one argument source rooted at the policy line. Its PARAM column is
   * matched exactly against BaseState, with Jurisdiction values offered by the value provider.
   */
  static gw.rating.rtm.builders.RateTableDefinitionBuilder aTaxRateTableDefBuilder() {
    final gw.rating.rtm.builders.RateTableArgumentSourceBuilder argSrcBldr1 = new gw.rating.rtm.builders.RateTableArgumentSourceBuilder()
        .withRoot(typekey.CalcRoutineParamName.TC_POLICYLINE);
    // PARAM is the name the tax routine's argument uses, and str1 is the column that withStr(1,
    // ...) fills in taxRateData.
    final gw.rating.rtm.builders.RateTableColumnBuilder paramBldr1 = RatingTestMethodsEnhancement.getParam(10, "PARAM", "str1").withColumnLabel("Parameter").withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.Jurisdiction)");
    final gw.rating.rtm.builders.RateTableMatchOpBuilder matchOpBldr1 = RatingTestMethodsEnhancement.getMatchOp(paramBldr1, "BaseState", argSrcBldr1).withMatchOpDefinition(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.EXACT_MATCH_OP_DEF);
    // The argument source set is bound to the PA coverage parameter set, not the state tax set
    // that createTaxCalcRoutineBuilder queries.
    final gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder argSrcSetBldr = new gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder()
        .withCalcRoutineParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
        .withName("TaxRate")
        .addArgumentSource(argSrcBldr1);
    return new gw.rating.rtm.builders.RateTableDefinitionBuilder()
        .addArgumentSourceSet(argSrcSetBldr)
        .withCode(PA_STATETAX_CODE)
        .named(PA_STATETAX_TABLE_NAME)
        .withPolicyLine(PARateTablesBuilder.PA_LINE)
        .addMatchOperation(matchOpBldr1)
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_STATETAX_FACTOR));
  }

  /**
   * Three rows keyed on the first string column: CA gives 0.0725, KY gives 0.06, and a null key
   * gives 0.055.
   */
  public static gw.rating.rtm.builders.RateFactorRowBuilder[] taxRateData() {
    return new gw.rating.rtm.builders.RateFactorRowBuilder[]{
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, "CA")
            .withDecFactor(1, new BigDecimal("0.0725")),
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, "KY")
            .withDecFactor(1, new BigDecimal("0.06")),
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, null)
            .withDecFactor(1, new BigDecimal("0.055"))
    };
  }

  public static gw.rating.rtm.builders.RateTableBuilder aRateflowTable() {
    return new gw.rating.rtm.builders.RateTableBuilder(aRateflowTableDef());
  }

  /**
   * Generated-code rateflow table, committed immediately like the other unique variants.
   */
  public static gw.rating.rtm.builders.RateTableBuilder uniqueRateflowTable() {
    return gw.rating.rtm.builders.scenario.PARateTablesBuilder.createRateTable(aRateflowTableDefBuilder().withCode(PA_RATEFLOW_CODE + UniqueKeyGenerator.get().nextID()).createAndCommit());
  }

  /**
   * Uses RoutineIncludedInBookFunction as the check, which keeps only routines whose looked-up
   * tables are all in the book.
   */
  public static void addRoutinesToBooks(RateBook[] books, CalcRoutineDefinition[] routines) {
    addRoutinesToBooks(books, routines, new RoutineIncludedInBookFunction());
  }

  /**
   * Boxes the routines and the predicate in one-element arrays shared by AddRoutinesToBookBlock
   * for every book, then processes the books in array order.
   */
  public static void addRoutinesToBooks(RateBook[] books, final CalcRoutineDefinition[] routines, final IFunction2<Boolean, RateBook, CalcRoutineDefinition> isValid) {
    final CalcRoutineDefinition[][] routineHolder = new CalcRoutineDefinition[1][];
    routineHolder[0] = routines;
    final gw.lang.function.IFunction2[] isValidHolder = new gw.lang.function.IFunction2[1];
    isValidHolder[0] = isValid;
    CoreArrayEnhancement.each(books, new AddRoutinesToBookBlock(routineHolder, isValidHolder));
  }

  /**
   * Predicate on a book and a routine. It collects the table codes of all step operands, drops
   * nulls, and subtracts the codes of the book's table definitions. An empty remainder returns
   * true; otherwise it prints the missing codes and returns false.
   */
  public static class RoutineIncludedInBookFunction extends Function2<Boolean, RateBook, CalcRoutineDefinition> {

    private IType calcStepDefinitionType() {
      return TypeSystem.getByFullName("entity.CalcStepDefinition", "_default_");
    }

    private IType keyableBeanType() {
      return TypeSystem.getByFullName("entity.KeyableBean", "_default_");
    }

    // A routine fits a book only if the book holds every rate table its step operands look up
    @Override
    public Boolean invoke(RateBook bookArg, CalcRoutineDefinition routineArg) {
      // Drops null codes, so operands that are not table lookups do not count as required tables.
      class HasTableFilter extends Function1<Boolean, String> {
        @Override
        public Boolean invoke(String tableCode) {
          return tableCode != null;
        }
      }


      final CalcRoutineDefinition routine = routineArg;
      final RateBook book = bookArg;
      // A null routine gives a null step array, which goes straight into the operand collection
      // below.
      CalcStepDefinition[] steps = routine == null ? null : routine.getSteps();
      // Gathers the Operands of each step into one flat array covering the whole routine.
      CalcStepDefinitionOperand[] operands = GWBeanArrayEnhancement.arrays((KeyableBean[]) steps,
          new LazyTypeResolver(this::calcStepDefinitionType), new LazyTypeResolver(this::keyableBeanType), "Operands")
          .toArray(new CalcStepDefinitionOperand[0]);
      // A null operand array yields no codes, and each null operand contributes a null code that
      // HasTableFilter removes later.
      String[] operandTableCodes;
      if (operands == null) {
        operandTableCodes = new String[0];
      } else {
        operandTableCodes = new String[operands.length];
        for (int i = 0; i < operands.length; i++) {
          operandTableCodes[i] = operands[i] == null ? null : operands[i].getTableCode();
        }
      }
      // The set removes duplicates, so the minimum premium code that appears both in the condition
      // and in the stored lookup counts as one required table.
      Set<String> operandTableSet = CoreArrayEnhancement.toSet(operandTableCodes, ClassLazyTypeResolver.String);
      List<String> requiredTables = CoreIterableEnhancement.where(operandTableSet, new HasTableFilter());

      // Reads table codes through each rate table's definition; tables without a definition
      // contribute null, which is never a required code.
      RateTable[] rateTables = book == null ? null : book.getRateTables();
      String[] availableTableCodes;
      if (rateTables == null) {
        availableTableCodes = new String[0];
      } else {
        availableTableCodes = new String[rateTables.length];
        for (int i = 0; i < rateTables.length; i++) {
          RateTableDefinition tableDef = rateTables[i] == null ? null : rateTables[i].getDefinition();
          availableTableCodes[i] = tableDef == null ? null : tableDef.getTableCode();
        }
      }
      Set<String> availableTables = CoreArrayEnhancement.toSet(availableTableCodes, ClassLazyTypeResolver.String);
      // Required codes minus available ones. For example, a coverage routine that needs the base
      // rate, coverages and minimum premium tables, given a book holding only the first two,
      // leaves just the minimum premium code.
      Set<String> missingTables = CoreIterableEnhancement.subtract(requiredTables, ClassLazyTypeResolver.String, availableTables);
      // A null result takes the false branch as well, so only a confirmed empty difference admits
      // the routine.
      if (missingTables == null ? false : missingTables.isEmpty()) {
        return true;
      } else {
        // Prints the routine code, book code, edition and the missing set before refusing the
        // routine.
        GosuShop.print("Cannot include rate routine " + (routine == null ? (String) null : routine.getCode()) + " in book " + (book == null ? (String) null : book.getBookCode()) + " v " + (book == null ? (String) null : book.getBookEdition()) + " because the book does not contain tables " + missingTables);
        return false;
      }
    }
  }

  /**
   * Per-book step of addRoutinesToBooks. It adds the routines that pass the predicate and then
   * commits that book's bundle, so each book is committed separately in iteration order.
   */
  public static class AddRoutinesToBookBlock extends Procedure1<RateBook> {
    private final CalcRoutineDefinition[][] routines;
    private final gw.lang.function.IFunction2[] isValid;


    public AddRoutinesToBookBlock(CalcRoutineDefinition[][] routines, gw.lang.function.IFunction2[] isValid) {
      this.routines = routines;
      this.isValid = isValid;
    }

    private IType routineDefinitionType() {
      return TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_");
    }

    @Override
    public final void invoke(RateBook book) {

      // Adapts the two-argument predicate to the one-argument filter that where expects, holding
      // the current book in a one-element array.
      class IsRoutineValidFunction extends Function1<Boolean, CalcRoutineDefinition> {
        private final RateBook[] books;
        private final gw.lang.function.IFunction2[] isValid;

        public IsRoutineValidFunction(RateBook[] books, IFunction2[] isValid) {
          this.books = books;
          this.isValid = isValid;
        }

        @Override
        public Boolean invoke(CalcRoutineDefinition r) {
          // Casts the predicate's result to Boolean and unboxes it; a null result would throw
          // NullPointerException during unboxing.
          return (boolean) ((Boolean) isValid[0].invoke(books[0], r));
        }
      }

      // Boxes the book so the local filter class can read it.
      final RateBook[] bookHolder = new RateBook[1];
      bookHolder[0] = book;
      RateBook currentRateBook = bookHolder[0];
      CalcRoutineDefinition[] orignalRoutines = routines[0];
      // Filters the full routine array afresh for each book and adds the survivors to the book,
      // without carrying over results from earlier books.
      RateBookEnhancement.addCalcRoutines(currentRateBook, (CalcRoutineDefinition[]) CoreArrayEnhancement.where(orignalRoutines, new LazyTypeResolver(this::routineDefinitionType), new IsRoutineValidFunction(bookHolder, isValid)));

      (bookHolder[0] == null ? (gw.pl.persistence.core.Bundle) null : bookHolder[0].getBundle()).commit();
    }
  }

  /**
   * Creates and commits the fixed-code rateflow definition on each call.
   */
  public static RateTableDefinition aRateflowTableDef() {
    return aRateflowTableDefBuilder().createAndCommit();
  }

  /**
   * Rateflow definition: its PARAM column is matched exactly against Vehicle.LicenseState. The
   * argument source is given the Vehicle root inside the match-op call, after it has already been
   * added to the set.
   */
  public static gw.rating.rtm.builders.RateTableDefinitionBuilder aRateflowTableDefBuilder() {
    final gw.rating.rtm.builders.RateTableArgumentSourceBuilder argSrcBldr1 = new gw.rating.rtm.builders.RateTableArgumentSourceBuilder();
    final gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder argSrcSetBldr = new gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder()
        .withCalcRoutineParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
        .withName("RateflowTableDef")
        .addArgumentSource(argSrcBldr1);
    // PARAM here matches the argument name used by createBasicPACoverageRoutineBuilder, which is
    // how that routine's lookup binds to the column.
    return new gw.rating.rtm.builders.RateTableDefinitionBuilder()
        .addArgumentSourceSet(argSrcSetBldr)
        .withCode(PA_RATEFLOW_CODE)
        .named(PA_RATEFLOW_TABLE_NAME)
        .withPolicyLine(PARateTablesBuilder.PA_LINE)
        .addMatchOperation(RatingTestMethodsEnhancement.getMatchOp(RatingTestMethodsEnhancement.getParam(10, "PARAM", "str1").withColumnLabel("Parameter"), "LicenseState", argSrcBldr1.withRoot(typekey.CalcRoutineParamName.TC_VEHICLE)).withMatchOpDefinition(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.EXACT_MATCH_OP_DEF))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_RATEFLOW_FACTOR));
  }

  /**
   * Fixed-code minimum premium table, with its definition committed when this is called.
   */
  public static gw.rating.rtm.builders.RateTableBuilder aMinimumPremiumTable() {
    return new gw.rating.rtm.builders.RateTableBuilder(aMinimumPremiumTableDef());
  }

  /**
   * Generated-code minimum premium table; the coverage premium routines name the fixed code and so
   * do not look it up.
   */
  public static gw.rating.rtm.builders.RateTableBuilder uniqueMinimumPremiumTable() {
    return gw.rating.rtm.builders.scenario.PARateTablesBuilder.createRateTable(aMinimumPremiumTableDefBuilder().withCode(PA_MINIMUMPREMIUM_CODE + UniqueKeyGenerator.get().nextID()).createAndCommit());
  }

  public static RateTableDefinition aMinimumPremiumTableDef() {
    return aMinimumPremiumTableDefBuilder().createAndCommit();
  }

  /**
   * One match column COV_CODE, matched exactly against the in-scope Coverage and backed by the
   * coverage value provider. The op name COV_CODE is set explicitly.
   */
  public static gw.rating.rtm.builders.RateTableDefinitionBuilder aMinimumPremiumTableDefBuilder() {
    final gw.rating.rtm.builders.RateTableArgumentSourceBuilder argSrcBldr1 = new gw.rating.rtm.builders.RateTableArgumentSourceBuilder();
    final gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder argSrcSetBldr = new gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder()
        .withCalcRoutineParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
        .withName("MinimumPremium")
        .addArgumentSource(argSrcBldr1);
    return new gw.rating.rtm.builders.RateTableDefinitionBuilder()
        .addArgumentSourceSet(argSrcSetBldr)
        .withCode(PA_MINIMUMPREMIUM_CODE)
        .named(PA_MINIMUMPREMIUM_TABLE_NAME)
        .withPolicyLine(PARateTablesBuilder.PA_LINE)
        .addMatchOperation(RatingTestMethodsEnhancement.getMatchOp(RatingTestMethodsEnhancement.getParam(10, "COV_CODE", "str1").withColumnLabel("Coverage").withValueProvider("gw.rating.rtm.valueprovider.CoverageValueProvider"), "Coverage", argSrcBldr1.withRoot(typekey.CalcRoutineParamName.TC_COVERAGE)).withOpName("COV_CODE").withMatchOpDefinition(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.EXACT_MATCH_OP_DEF))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_MINIMUMPREMIUM_FACTOR));
  }

  /**
   * Minimum premiums of 10, 20 and 30 for collision, comprehensive and liability, plus a row with
   * a null key at 40.
   */
  public static gw.rating.rtm.builders.RateFactorRowBuilder[] minimumPremiumData() {
    return new gw.rating.rtm.builders.RateFactorRowBuilder[]{
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, "PACollisionCov")
            .withDecFactor(1, new BigDecimal("10.0")),
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, "PAComprehensiveCov")
            .withDecFactor(1, new BigDecimal("20.0")),
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, "PALiabilityCov")
            .withDecFactor(1, new BigDecimal("30.0")),
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, null)
            .withDecFactor(1, new BigDecimal("40.0"))
    };
  }

  /**
   * Two-column rows: CA with AUTO gives 10, CA with a null type gives 20, and both keys null gives
   * 15. The AUTO row stores the typekey code string, guarded against a null constant.
   */
  public static gw.rating.rtm.builders.RateFactorRowBuilder[] vehicleTypeData() {
    return new gw.rating.rtm.builders.RateFactorRowBuilder[]{
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, "CA")
            .withStr(2, typekey.VehicleType.TC_AUTO == null ? (String) null : typekey.VehicleType.TC_AUTO.getCode())
            .withDecFactor(1, new BigDecimal("10.0")),
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, "CA")
            .withStr(2, null)
            .withDecFactor(1, new BigDecimal("20.0")),
        new gw.rating.rtm.builders.RateFactorRowBuilder()
            .withStr(1, null)
            .withStr(2, null)
            .withDecFactor(1, new BigDecimal("15.0"))
    };
  }

  public static gw.rating.rtm.builders.RateTableBuilder aVehicleTypeTable() {
    return new gw.rating.rtm.builders.RateTableBuilder(aVehicleTypeTableDef());
  }

  /**
   * Generated-code vehicle type table, committed at once; the fixed code remains what the routines
   * look up.
   */
  public static gw.rating.rtm.builders.RateTableBuilder uniqueVehicleTypeTable() {
    return gw.rating.rtm.builders.scenario.PARateTablesBuilder.createRateTable(aVehicleTypeTableDefBuilder().withCode(PA_VEHICLE_TYPE_CODE + UniqueKeyGenerator.get().nextID()).createAndCommit());
  }

  public static RateTableDefinition aVehicleTypeTableDef() {
    return aVehicleTypeTableDefBuilder().createAndCommit();
  }

  /**
   * Two separate argument sources are needed because the two match columns read from different
   * roots: policy line BaseState for JURISDICTION and Vehicle VehicleType for VEHICLE_TYPE.
   */
  public static gw.rating.rtm.builders.RateTableDefinitionBuilder aVehicleTypeTableDefBuilder() {
    final gw.rating.rtm.builders.RateTableArgumentSourceBuilder argSrcBldr1 = new gw.rating.rtm.builders.RateTableArgumentSourceBuilder();
    final gw.rating.rtm.builders.RateTableArgumentSourceBuilder argSrcBldr2 = new gw.rating.rtm.builders.RateTableArgumentSourceBuilder();
    final gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder argSrcSetBldr = new gw.rating.rtm.builders.RateTableArgumentSourceSetBuilder()
        .withCalcRoutineParamSet(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.getPACoverageParamSet())
        .withName("VehicleType")
        .addArgumentSource(argSrcBldr1)
        .addArgumentSource(argSrcBldr2);
    // The match operations follow the str1 then str2 column order that vehicleTypeData fills with
    // withStr(1, ...) and withStr(2, ...).
    return new gw.rating.rtm.builders.RateTableDefinitionBuilder()
        .addArgumentSourceSet(argSrcSetBldr)
        .withCode(PA_VEHICLE_TYPE_CODE)
        .named(PA_VEHICLE_TYPE_TABLE_NAME)
        .withPolicyLine(PARateTablesBuilder.PA_LINE)
        .addMatchOperation(RatingTestMethodsEnhancement.getMatchOp(RatingTestMethodsEnhancement.getParam(10, "JURISDICTION", "str1").withColumnLabel("Jurisdiction").withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.Jurisdiction)"), "BaseState", argSrcBldr1.withRoot(typekey.CalcRoutineParamName.TC_POLICYLINE)).withMatchOpDefinition(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.EXACT_MATCH_OP_DEF))
        .addMatchOperation(RatingTestMethodsEnhancement.getMatchOp(RatingTestMethodsEnhancement.getParam(20, "VEHICLE_TYPE", "str2").withColumnLabel("Vehicle Type").withValueProvider("gw.rating.rtm.valueprovider.TypeListValueProvider(typekey.VehicleType)"), "VehicleType", argSrcBldr2.withRoot(typekey.CalcRoutineParamName.TC_VEHICLE)).withMatchOpDefinition(gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.EXACT_MATCH_OP_DEF))
        .addFactor(RatingTestMethodsEnhancement.getFactor(PA_VEHICLE_TYPE_FACTOR));
  }

  /**
   * Resolves this class's runtime type through the runtime helper, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

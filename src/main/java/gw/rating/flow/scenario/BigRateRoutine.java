/*
 * Builds personal-auto calc routine definitions of a chosen size: a simple one made of constant
 * stores and multiplications, and a large one made of rate-table lookups, a per-coverage term
 * amount and renewal capping. Each routine's code carries its size as a suffix, and it is looked
 * up by that code before it is built, so repeat calls reuse the stored definition. For the large
 * routine, the seven rate tables it reads are first made to exist in one new bundle, and the
 * routine is then built in a second one. normalizeSize turns the requested step count into counts
 * of five-step and seven-step sections. One-element arrays pass the section counts in, and the
 * created routine out, between the static method and its block objects.
 */
package gw.rating.flow.scenario;

import entity.CalcRoutineDefinition;
import entity.RateTableArgumentSourceSet;
import entity.RateTableDefinition;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.GosuShop;
import gw.lang.enhancements.CoreMapEnhancement;
import gw.lang.function.Function0;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.rating.flow.builders.CalcRoutineDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionArgumentBuilder;
import gw.rating.flow.builders.CalcStepDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionOperandBuilder;
import gw.rating.flow.builders.CalcStepDefinitionRateFactorBuilder;
import gw.rating.flow.util.QueryUtils;
import gw.rating.rtm.builders.RateTableDefinitionBuilder;
import gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;
import gw.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static gw.rating.flow.scenario.PARateflowScenario.PA_MINIMUMPREMIUM_CODE;
import static gw.rating.flow.scenario.PARateflowScenario.PA_MINIMUMPREMIUM_FACTOR;
import static gw.rating.flow.scenario.PARateflowScenario.PA_VEHICLE_TYPE_CODE;
import static gw.rating.flow.scenario.PARateflowScenario.PA_VEHICLE_TYPE_FACTOR;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COVERAGES_FACTOR;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_COV_BASE_RATE_FACTOR;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_DRIVER_AGE;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_DRIVER_AGE_FACTOR;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_AMOUNT;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_RENEWAL_CAP_PERCENT;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_UW_COMPANY_FACTOR;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST;
import static gw.rating.rtm.builders.scenario.sample.SampleDataTablesBuilder.PA_VEHICLE_COST_FACTOR;
import static typekey.CalcRoutineParamName.TC_COSTDATA;
import static typekey.CalcRoutineParamName.TC_POLICYLINE;
import static typekey.CalcRoutineParamName.TC_PREVIOUSTERMAMOUNT;
import static typekey.CalcRoutineParamName.TC_VEHICLE;
import static typekey.CalcStepOperandType.TC_INSCOPE;
import static typekey.CalcStepOperandType.TC_RATETABLE;
import static typekey.CalcStepOperandType.TC_ROUNDING;
import static typekey.CalcStepOperatorType.TC_AND;
import static typekey.CalcStepOperatorType.TC_DOWN;
import static typekey.CalcStepOperatorType.TC_EQUAL;
import static typekey.CalcStepOperatorType.TC_HALFUP;
import static typekey.CalcStepOperatorType.TC_LESSTHAN;
import static typekey.CalcStepOperatorType.TC_MULTIPLICATION;
import static typekey.CalcStepOperatorType.TC_NOTEQUAL;
import static typekey.CalcStepOperatorType.TC_STORE;
import static typekey.CalcStepOperatorType.TC_UP;
import static typekey.CalcStepType.TC_ASSIGNMENT;
import static typekey.CalcStepType.TC_CONTINUE;
import static typekey.RoundingScaleType.TC_0;
import static typekey.RoundingScaleType.TC_3;
import static typekey.RoundingScaleType.TC_MINUS1;
import static typekey.VehicleType.TC_OTHER;

/***********************************************************************************************************************
 * This is a routine that is very large.
 **********************************************************************************************************************/
public class BigRateRoutine implements IGosuClassObject {

  /**
   * Prefix of the large routine's code; "_" and the requested size are appended, so size 1500
   * gives "PA_ENORMOUS_ROUTINE_1500".
   */
  public static final String BIG_RATE_ROUTINE_CODE = "PA_ENORMOUS_ROUTINE";
  /**
   * Ends in a space because the size text is appended to form the name, giving "PA Big Routine
   * 1500".
   */
  public static final String BIG_RATE_ROUTINE_NAME = "PA Big Routine ";

  /**
   * Prefix of the simple routine's code; "_" and the adjusted size are appended, as with the large
   * routine.
   */
  public static final String SIMPLE_RATE_ROUTINE_CODE = "PA_SIMPLE_ROUTINE";
  public static final String SIMPLE_RATE_ROUTINE_NAME = "PA Simple Routine ";

  /**
   * Package-private and empty; every member used here is static, so no instance state is needed.
   */
  BigRateRoutine() {
  }

  /**
   * Worked example for 1500: size becomes 1480, sevens = 1486/12 = 123, fives = (1480-861)/5 =
   * 123, remainder = 4, so one more five is added and the result is (124, 123), covering 620 + 861
   * steps. Sizes below 20 yield counts of zero or less, which make the builder loops add no
   * sections.
   */
  public static Pair<Integer, Integer> normalizeSize(int size) {
    // take twenty steps off for the fixed part of the routine, then split the rest
    // between five-step sections (FIVES) and seven-step sections (SEVENS)
    size += -20;

    // use about 1/12 of size for SEVENS, the rest for FIVES
    int sevens = (size + 6) / 12;
    // Integer division drops the leftover, which is then measured below; Java truncates toward
    // zero, so negative inputs give negative counts rather than failing.
    int fives = (size - 7 * sevens) / 5;
    // For a non-negative size this leftover is (size - 7*sevens) mod 5, so it lies between 0 and
    // 4.
    int remainder = size - 7 * sevens - 5 * fives;

    // spread what is left over onto further sections
    for (; remainder > 7; remainder -= 7) {
      sevens++;
    }
    // A leftover of 3 or 4 is rounded up to one more five-step section, leaving the remainder
    // negative; 0 to 2 leftover steps are dropped.
    for (; remainder > 2; remainder -= 5) {
      fives++;
    }
    return Pair.make(fives, sevens);
  }

  /**
   * Resolves the CalcRoutineDefinition entity type by full name in the default module; the queries
   * below wrap it in a LazyTypeResolver.
   */
  private static IType calcRoutineDefinitionType() {
    return TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_");
  }

  /**
   * Returns the stored simple routine for the adjusted size, or builds one when none exists. The
   * bundle is handed on only to createSimpleRoutine; the lookup does not use it.
   */
  public static CalcRoutineDefinition findOrCreateSimpleRoutine(int size, Bundle bundle) {
    // simple ends in 0, 1, 4, or 7.  bring down to next thing that matches
    final List<Integer> endings = new ArrayList<Integer>();
    endings.add(0);
    endings.add(1);
    endings.add(4);
    endings.add(7);
    // Rounds down to the nearest size whose last digit is 0, 1, 4 or 7; for example 23 becomes 22
    // and then 21. These are the only final digits of the loop index that createSimpleRoutine
    // visits.
    while (!endings.contains(size % 10)) {
      size--;
    }
    // see if we already have a routine to handle this set of problems
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(BigRateRoutine::calcRoutineDefinitionType),
        TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_"));
    // Matches on the full code with the adjusted size, so 23 and 21 both look up
    // "PA_SIMPLE_ROUTINE_21".
    IQueryBeanResult result = GWISimpleQueryBuilderCoreEnhancement.compare(query, "Code", Relop.Equals, SIMPLE_RATE_ROUTINE_CODE + "_" + size).select();
    CalcRoutineDefinition simpleRR = result == null ? null : (CalcRoutineDefinition) result.getAtMostOneRow();
    // not yet create it
    if (simpleRR == null) {
      // The adjusted size is passed on, so the created code matches the one just queried for.
      simpleRR = createSimpleRoutine(size, bundle);
    }
    return simpleRR;
  }

   /**
    * Builds and creates a routine whose steps are driven by a loop index from 1 up to size - 1.
    * The index moves by 3 after each store-and-multiply group, by 1 after a section comment, and
    * jumps from 44 to 51 after the if block. Traced: 1, 4, 7, 10, 11, 14, ..., 40, 41, 44, 51, 54,
    * and so on.
    */
   public static CalcRoutineDefinition createSimpleRoutine(int size, Bundle bundle) {
        // create a calc routine with basic operations
        String code = SIMPLE_RATE_ROUTINE_CODE + "_" + size;
        // The name takes the code's text after the prefix and its underscore, so code
        // "PA_SIMPLE_ROUTINE_21" gives name "PA Simple Routine 21".
        CalcRoutineDefinitionBuilder calcRoutineDefinitionBldr = new CalcRoutineDefinitionBuilder()
            .withCode(code)
            .withName(SIMPLE_RATE_ROUTINE_NAME + code.substring(SIMPLE_RATE_ROUTINE_CODE.length() + 1))
            .withParamSet(SampleDataTablesBuilder.getPAVehicleCoverageParamSet())
            .sectionCommentStep("Base Rate and Adjusted Rate calculation");
        // setup many storeConstant calls
        for (int i = 1; i < size; i++) {
          // Checked before the multiple-of-ten test, so step 30 gets a section comment with no
          // text rather than "Step number 30".
          if (i == 30) {
            // empty section comment at step 30
            calcRoutineDefinitionBldr.sectionCommentStep(null);
            continue;
          }
          // Adds an if/elseif block with a constant false and a constant true condition, each
          // holding a section comment and a store to var1. The index is then raised by 6, and with
          // the loop's own increment the next pass is at 51.
          if (i == 44) {
            calcRoutineDefinitionBldr
                .ifConstant("false").sectionCommentStep("Section Comment Inside If 1")
                .storeConstant("var1", "1", null).elseifConstant("true").sectionCommentStep("Section Comment Inside If 2").storeConstant("var1", "2", null).endifStep();
            i = i + 6;
            continue;
          }
          // Only multiples of ten other than 30 reach here; they add a comment and advance by one,
          // so the next index ends in 1.
          if(i%10 == 0){
            calcRoutineDefinitionBldr.sectionCommentStep( "Step number " + i);
            continue;
          }

          StringBuilder varName = new StringBuilder("var").append(i);
          // The variable is named after its index and stores the index as its constant, for
          // example var4 = 4, and the two steps that follow each multiply by the same constant.
          calcRoutineDefinitionBldr.storeConstant(varName.toString(), "" + i, null);
          calcRoutineDefinitionBldr.mathStepConstant(TC_MULTIPLICATION, "" + i);
          calcRoutineDefinitionBldr.mathStepConstant(TC_MULTIPLICATION, "" + i);
          // Together with the loop increment this advances the index by 3, for example 1 to 4 to 7
          // to 10.
          i = i + 2;
        }
     // With no bundle the builder creates the routine in its own way; with a bundle the new
     // routine is created in that bundle.
     return bundle == null ? calcRoutineDefinitionBldr.create() : calcRoutineDefinitionBldr.create(bundle);
    }

  public static CalcRoutineDefinition findOrCreateBigRateRoutine() {
    // 1500 is the default size, which normalizeSize splits into 124 five-step and 123 seven-step
    // sections.
    return getOrCreateBigRateRoutine(1500);
  }


  /**
   * Create or get BigRate for a specified size
   */
  public static CalcRoutineDefinition getOrCreateBigRateRoutine(int size1) {
    final int size = size1;
    // A one-element array lets CreateBigRoutineBlock read the section counts through a shared
    // reference.
    Pair<Integer, Integer>[] pair = new Pair[1];
    pair[0] = normalizeSize(size);

    // Maps each table code the routine reads to a block that supplies a builder for that table.
    // EnsureTablesBlock invokes a block only when its table is missing.
    Map<String, Function0<RateTableDefinitionBuilder>>[] requiredTables = new Map[1];
    requiredTables[0] = new HashMap<String, Function0<RateTableDefinitionBuilder>>();
    requiredTables[0].put(SampleDataTablesBuilder.PA_COV_BASE_RATE, new BaseRateTableBlock());
    requiredTables[0].put(SampleDataTablesBuilder.PA_COVERAGES, new CoveragesTableBlock());
    requiredTables[0].put(SampleDataTablesBuilder.PA_UW_COMPANY, new UwCompanyTableBlock());
    requiredTables[0].put(PARateflowScenario.PA_MINIMUMPREMIUM_CODE, new MinimumPremiumTableBlock());
    requiredTables[0].put(PARateflowScenario.PA_VEHICLE_TYPE_CODE, new VehicleTypeTableBlock());
    requiredTables[0].put(SampleDataTablesBuilder.PA_VEHICLE_COST, new VehicleCostTableBlock());
    requiredTables[0].put(SampleDataTablesBuilder.PA_DRIVER_AGE, new DriverAgeTableBlock());

    EnsureTablesBlock ensureTablesBlock = new EnsureTablesBlock(requiredTables);


    // The tables are ensured in their own new bundle before the routine is looked up or built,
    // because the builder reads each table's argument source set.
    Transaction.runWithNewBundle(new BlockRunnableProxy(ensureTablesBlock));

    // CreateBigRoutineBlock writes the created routine into this slot, so the method can return it
    // after the transaction runs.
    CalcRoutineDefinition[] holder = new CalcRoutineDefinition[1];
    // get the routine for this size
    Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(BigRateRoutine::calcRoutineDefinitionType),
        TypeSystem.getByFullName("entity.CalcRoutineDefinition", "_default_"));
    // Looks up the routine by its full code including the requested size, such as
    // "PA_ENORMOUS_ROUTINE_1500".
    IQueryBeanResult result = GWISimpleQueryBuilderCoreEnhancement.compare(query, "Code", Relop.Equals, BIG_RATE_ROUTINE_CODE + "_" + size).select();
    holder[0] = result == null ? null : (CalcRoutineDefinition) result.getAtMostOneRow();


    // Only a missing routine is built; an existing one with the same code is returned as found.
    if (holder[0] == null) {
      CreateBigRoutineBlock createBigBlock = new CreateBigRoutineBlock(size, pair, holder);
      // Runs the build in a new bundle as the user "su"; the block fills holder[0] with the
      // created routine.
      Transaction.runWithNewBundle(new BlockRunnableProxy(createBigBlock), "su");
    }

    return holder[0];
  }

  /**
   * Adapts a block taking one argument to Transaction.BlockRunnable, so the Procedure1 blocks in
   * this class can run through Transaction.runWithNewBundle.
   */
  public static class BlockRunnableProxy implements BlockRunnable, IGosuClassObject {

    static final String BLOCK_RUNNABLE_TYPE_NAME = "gw.transaction.Transaction.BlockRunnable";

    final IBlock _block;

    public BlockRunnableProxy(IBlock block) {
      this._block = block;
    }

    public String toString() {
      return _block.toString();
    }

    public void run(Bundle bundle) {
      // Passes the transaction's bundle as the block's single argument.
      _block.invokeWithArgs(new Object[]{bundle});
    }

    /**
     * Returns the runtime Gosu type of this proxy, as IGosuClassObject requires.
     */
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }


  /**
   * Supplies a base rate table definition builder only when invoked, so the definition is built
   * only if the table is missing. The six classes that follow do the same for their own tables.
   */
  public static class BaseRateTableBlock extends Function0<RateTableDefinitionBuilder> {
    public BaseRateTableBlock() {
    }

    public final RateTableDefinitionBuilder invoke() {
      return SampleDataTablesBuilder.aBaseRateTableDefBuilder();
    }
  }


  public static class CoveragesTableBlock extends Function0<RateTableDefinitionBuilder> {
    public CoveragesTableBlock() {
    }

    public final RateTableDefinitionBuilder invoke() {
      return SampleDataTablesBuilder.aCoveragesTableDefBuilder();
    }
  }


  public static class UwCompanyTableBlock extends Function0<RateTableDefinitionBuilder> {
    public UwCompanyTableBlock() {
    }

    public final RateTableDefinitionBuilder invoke() {
      return SampleDataTablesBuilder.aUWCompanyTableDefBuilder();
    }
  }


  public static class MinimumPremiumTableBlock extends Function0<RateTableDefinitionBuilder> {
    public MinimumPremiumTableBlock() {
    }

    public final RateTableDefinitionBuilder invoke() {
      return PARateflowScenario.aMinimumPremiumTableDefBuilder();
    }
  }


  public static class VehicleTypeTableBlock extends Function0<RateTableDefinitionBuilder> {
    public VehicleTypeTableBlock() {
    }

    public final RateTableDefinitionBuilder invoke() {
      return PARateflowScenario.aVehicleTypeTableDefBuilder();
    }
  }


  public static class VehicleCostTableBlock extends Function0<RateTableDefinitionBuilder> {
    public VehicleCostTableBlock() {
    }

    public final RateTableDefinitionBuilder invoke() {
      return SampleDataTablesBuilder.aVehicleCostTableDefBuilder();
    }
  }


  public static class DriverAgeTableBlock extends Function0<RateTableDefinitionBuilder> {
    public DriverAgeTableBlock() {
    }

    public final RateTableDefinitionBuilder invoke() {
      return SampleDataTablesBuilder.aDriverAgeTableDefBuilder();
    }
  }


  /**
   * Makes sure each required rate table exists for the "PersonalAutoLine" line, creating a missing
   * one in the bundle it is given.
   */
  public static class EnsureTablesBlock extends Procedure1<Bundle> {
    /**
     * Only element 0 is read; its keys are the table codes and its values supply the builders.
     */
    private final Map<String, Function0<RateTableDefinitionBuilder>>[] requiredTables;

    /**
     * @param requiredTables1 - Map of table code to the builder of that table name so we can create the table if it does not exist
     */
    public EnsureTablesBlock(Map<String, Function0<RateTableDefinitionBuilder>>[] requiredTables1) {
      this.requiredTables = requiredTables1;
    }

    public final void invoke(Bundle bundle) {
      // Each table code is checked on its own, so tables that already exist are left alone and
      // only the missing ones are created.
      for (String eachTableCode : (Iterable<String>) CoreMapEnhancement.getKeys(requiredTables[0])) {
        String lineCode = "PersonalAutoLine";
        // The lookup needs both the table code and the line code; a null result means no
        // definition exists for that pair.
        RateTableDefinition table = QueryUtils.getRateTableDefinitionForCodeAndLine(eachTableCode, lineCode);

        if (table == null) {
          GosuShop.print("Must create table " + eachTableCode);
          System.out.flush();
          // Invokes the supplier for this code and creates the resulting table in the
          // transaction's bundle.
          requiredTables[0].get(eachTableCode).invoke().create(bundle);
        }
      }
    }
  }


  /**
   * Builds the large routine inside a transaction and publishes it through the shared holder
   * array.
   */
  public static class CreateBigRoutineBlock extends Procedure1<Bundle> {
    private final int size;
    private final Pair[] pair;
    private final CalcRoutineDefinition[] holder;

    public CreateBigRoutineBlock(int size1, Pair<Integer, Integer>[] pair1, CalcRoutineDefinition[] holder1) {
      this.pair = pair1;
      this.size = size1;
      this.holder = holder1;
    }

    public final void invoke(Bundle bundle) {
      // The code carries the requested size, while the section counts come from pair[0]: first is
      // the number of fives and second the number of sevens.
      CalcRoutineDefinitionBuilder calcRoutineDefinitionBuilder = baseRateVehicleCoverageCalcRoutineBldr(BIG_RATE_ROUTINE_CODE + "_" + size,
          (Integer) pair[0].getFirst(), (Integer) pair[0].getSecond());
      // Writing into the caller's array is the only way the created routine leaves this block.
      holder[0] = calcRoutineDefinitionBuilder.create(bundle);

    }

  }


  /**
   * Build a CalcRoutineDefinitionBuilder with the given code whose size is set by the given numbers of sections
   *
   * @param code  name of the Calc Routine to create
   * @param fives number # of sections each containing a FIVE
   * @param sevens number # of SEVENS
   * @return a Builder for the required routine
   */
  public static CalcRoutineDefinitionBuilder baseRateVehicleCoverageCalcRoutineBldr(String code, int fives, int sevens) {
    // Each of the seven tables is read through its "DEFAULT" argument source set for the
    // "PersonalAutoLine" line.
    RateTableArgumentSourceSet baseArgumentSet = CalcStepDefinitionOperandBuilder
        .getArgumentSourceSet("PersonalAutoLine", PA_COV_BASE_RATE, "DEFAULT");
    RateTableArgumentSourceSet covsArgumentSet = CalcStepDefinitionOperandBuilder
        .getArgumentSourceSet("PersonalAutoLine", PA_COVERAGES, "DEFAULT");
    RateTableArgumentSourceSet uwArgumentSet = CalcStepDefinitionOperandBuilder
        .getArgumentSourceSet("PersonalAutoLine", PA_UW_COMPANY, "DEFAULT");
    RateTableArgumentSourceSet minArgumentSet = CalcStepDefinitionOperandBuilder
        .getArgumentSourceSet("PersonalAutoLine", PA_MINIMUMPREMIUM_CODE, "DEFAULT");
    RateTableArgumentSourceSet typeArgumentSet = CalcStepDefinitionOperandBuilder
        .getArgumentSourceSet("PersonalAutoLine", PA_VEHICLE_TYPE_CODE, "DEFAULT");
    RateTableArgumentSourceSet costArgumentSet = CalcStepDefinitionOperandBuilder
        .getArgumentSourceSet("PersonalAutoLine", PA_VEHICLE_COST, "DEFAULT");
    RateTableArgumentSourceSet ageArgumentSet = CalcStepDefinitionOperandBuilder
        .getArgumentSourceSet("PersonalAutoLine", PA_DRIVER_AGE, "DEFAULT");

    // Reads the base rate factor column; it is used once, as the value stored into the BaseRate
    // cost data field.
    CalcStepDefinitionOperandBuilder baseRateLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(PA_COV_BASE_RATE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
            .withColumnName(PA_COV_BASE_RATE_FACTOR))
        .withDefaultArgumentSources(baseArgumentSet);


    CalcStepDefinitionOperandBuilder vehicleTypeFactorLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(PA_VEHICLE_TYPE_CODE)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
            .withColumnName(PA_VEHICLE_TYPE_FACTOR))
        .withDefaultArgumentSources(typeArgumentSet);


    CalcStepDefinitionOperandBuilder vehicleCostFactorLookup = new CalcStepDefinitionOperandBuilder()
        .withTableCode(PA_VEHICLE_COST)
        .withArgumentSourceSetCode("DEFAULT")
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
            .withColumnName(PA_VEHICLE_COST_FACTOR))
        .withDefaultArgumentSources(costArgumentSet);


    // Rounds the running value half up to three decimal places; it follows the BaseRate store.
    CalcStepDefinitionBuilder baseRateRoundingStep = new CalcStepDefinitionBuilder()
        .withStepType(TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder()
            .withOperatorType(TC_HALFUP)
            .withOperandType(TC_ROUNDING)
            .withRoundingScale(TC_3));


    // Assigns the BaseRate cost data field to AdjustedRate as a BigDecimal.
    CalcStepDefinitionBuilder adjRateAssignmentStep = new CalcStepDefinitionBuilder()
        .withStepType(TC_ASSIGNMENT)
        .withInScopeLocation(TC_COSTDATA, "AdjustedRate")
        .withStoreType(TypeSystem.get(BigDecimal.class))
        .withOperand(new CalcStepDefinitionOperandBuilder()
            .withOperatorType(TC_STORE)
            .withInScope(TC_COSTDATA, "BaseRate", BigDecimal.class.getName(), false));


    // Rounds down to whole units after the amount-based cap. Capping by percent uses a separate,
    // identically configured step.
    CalcStepDefinitionBuilder dollarCapRoundingStep = new CalcStepDefinitionBuilder()
        .withStepType(TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder()
            .withOperatorType(TC_DOWN)
            .withOperandType(TC_ROUNDING)
            .withRoundingScale(TC_0));


    CalcStepDefinitionBuilder percentCapRoundingStep = new CalcStepDefinitionBuilder()
        .withStepType(TC_CONTINUE)
        .withOperand(new CalcStepDefinitionOperandBuilder()
            .withOperatorType(TC_DOWN)
            .withOperandType(TC_ROUNDING)
            .withRoundingScale(TC_0));


    // Left operand of the prior-term test; it pairs with compareNotNull to test that the previous
    // term amount is not null.
    CalcStepDefinitionOperandBuilder priorTermAmountOperand = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(null)
        .withInScope(TC_PREVIOUSTERMAMOUNT, null, BigDecimal.class.getName(), false)
        .withOperandOrder(1);


    // Reads the amount column of the local variable "cap" that the renewal cap lookup fills;
    // capPercentOperand does the same with the percent column.
    CalcStepDefinitionOperandBuilder capAmountOperand = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(null)
        .withLocalVariable("cap")
        .withLocalVariableFieldName(PA_RENEWAL_CAP_AMOUNT)
        .withOperandOrder(1);


    CalcStepDefinitionOperandBuilder capPercentOperand = new CalcStepDefinitionOperandBuilder()
        .withOperatorType(null)
        .withLocalVariable("cap")
        .withLocalVariableFieldName(PA_RENEWAL_CAP_PERCENT)
        .withOperandOrder(1);

    // The name takes the code's text after the prefix and underscore, so
    // "PA_ENORMOUS_ROUTINE_1500" gives "PA Big Routine 1500".
    CalcRoutineDefinitionBuilder calcRoutineDefinitionBuilder = new CalcRoutineDefinitionBuilder()
        .withCode(code)
        .withName(BIG_RATE_ROUTINE_NAME + code.substring(BIG_RATE_ROUTINE_CODE.length() + 1))
        .withParamSet(SampleDataTablesBuilder.getPAVehicleCoverageParamSet())
        .sectionCommentStep("Base Rate and Adjusted Rate calculation");
    // Opening steps: store the base rate and round it, store the vehicle type and vehicle cost
    // factors as local variables, then copy BaseRate into AdjustedRate.
    calcRoutineDefinitionBuilder
        .storeToCostDataField("BaseRate", baseRateLookup)
        .withStep(baseRateRoundingStep.withNotes("Round Base Rate to thousandths (Round Half Up)"))
        .storeValue("vehicleTypeFactor", vehicleTypeFactorLookup)
        .storeValue("vehicleCostFactor", vehicleCostFactorLookup)
        .withStep(adjRateAssignmentStep.withNotes("Determine Adjusted Rate"));
    // Set when a section comment is added, so the step that follows it stores into a local
    // variable instead of multiplying.
    boolean storeValue = false;

    // section comments are placed at growing distances: after 50, 125, 225, ... steps
    int stop = 50;
    int incr = 50;
    // Traced, the stop value runs 50, 125, 225, 350, 500, so comments fall at i = 10, 25, 45, 70
    // and 100. With 124 fives these are all five.
    for (int i = 1; i <= fives; i++) {
      if (i * 5 == stop) {
        calcRoutineDefinitionBuilder.sectionCommentStep("BaseRate/AdjustedRate step " + i * 5);
        incr = incr + 25;
        stop = stop + incr;
        storeValue = true;
      }

      // The operand builders are created anew on each pass, so each step gets its own builder
      // instead of sharing one instance.
      CalcStepDefinitionOperandBuilder uwCompanyLookup = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(TC_MULTIPLICATION)
          .withTableCode(PA_UW_COMPANY)
          .withArgumentSourceSetCode("DEFAULT")
          .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
              .withColumnName(PA_UW_COMPANY_FACTOR))
          .withDefaultArgumentSources(uwArgumentSet);


      CalcStepDefinitionOperandBuilder coverageLookup = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(TC_MULTIPLICATION)
          .withTableCode(PA_COVERAGES)
          .withArgumentSourceSetCode("DEFAULT")
          .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
              .withColumnName(PA_COVERAGES_FACTOR))
          .withDefaultArgumentSources(covsArgumentSet);


      CalcStepDefinitionOperandBuilder multiCarDiscountModifier = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(TC_MULTIPLICATION)
          .withOperandType(TC_INSCOPE)
          .withInScopeReference(TC_POLICYLINE, "PAMultiCarDiscount", BigDecimal.class.getName(), true);


      CalcStepDefinitionOperandBuilder driverAgeFactorLookup = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(TC_MULTIPLICATION)
          .withTableCode(PA_DRIVER_AGE)
          .withArgumentSourceSetCode("DEFAULT")
          .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
              .withColumnName(PA_DRIVER_AGE_FACTOR))
          .withDefaultArgumentSources(ageArgumentSet);


      // Multiplies by the smaller of the two factors stored in the opening, vehicleCostFactor and
      // vehicleTypeFactor.
      CalcStepDefinitionOperandBuilder minFunction = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(TC_MULTIPLICATION)
          .withFunctionName("min(java.math.BigDecimal, java.math.BigDecimal)", null)
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
              .withParamType(BigDecimal.class.getName())
              .withParam("num1")
              .withLocalVariable("vehicleCostFactor"))
          .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
              .withParamType(BigDecimal.class.getName())
              .withParam("num2")
              .withLocalVariable("vehicleTypeFactor"));

      if (storeValue) {
        // The coverage factor is stored in a local variable named after the pass, such as var10,
        // instead of being multiplied in.
        calcRoutineDefinitionBuilder.storeValue("var" + i, coverageLookup);
        storeValue = false;
      } else {
        calcRoutineDefinitionBuilder.mathStep(coverageLookup);
      }
      // Together with the coverage step these four multiplications make the five steps counted for
      // each fives section.
      calcRoutineDefinitionBuilder
          .mathStep(uwCompanyLookup)
          .mathStep(multiCarDiscountModifier)
          .mathStep(minFunction)
          .mathStep(driverAgeFactorLookup);
    }


    calcRoutineDefinitionBuilder.blankStep().sectionCommentStep("Term Amount Determination");
    // Traced, the stop value runs 140, 350, 630, 980, so comments fall at k = 20, 50 and 90 when
    // there are 123 sevens.
    stop = 140;
    incr = 140;
    for (int k = 1; k <= sevens; k++) {
      if (k * 7 == stop) {
        calcRoutineDefinitionBuilder.sectionCommentStep("Term Amount step " + k * 7);
        incr = incr + 70;
        stop = stop + incr;
      }

      CalcStepDefinitionOperandBuilder subOperand1 = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(null)
          .withCostDataField("AdjustedRate")
          .withOperandOrder(1);


      // The four operands are ordered 1 to 4 and read as: AdjustedRate less than the minimum
      // premium, and vehicle type equal to OTHER.
      CalcStepDefinitionOperandBuilder subOperand2 = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(TC_LESSTHAN)
          .withOperandType(TC_RATETABLE)
          .withOperandOrder(2)
          .withTableCode(PA_MINIMUMPREMIUM_CODE)
          .withArgumentSourceSetCode("DEFAULT")
          .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
              .withColumnName(PA_MINIMUMPREMIUM_FACTOR))
          .withDefaultArgumentSources(minArgumentSet);


      CalcStepDefinitionOperandBuilder subOperand3 = new CalcStepDefinitionOperandBuilder()
          .withOperatorType(TC_AND)
          .withOperandType(TC_INSCOPE)
          .withInScopeReference(TC_VEHICLE, "VehicleType", "typekey.VehicleType", false)
          .withOperandOrder(3);


      CalcStepDefinitionOperandBuilder subOperand4 = new CalcStepDefinitionOperandBuilder()
          .withTypeListConstant(TC_OTHER)
          .withOperatorType(TC_EQUAL)
          .withOperandOrder(4);


      // A rounding scale of minus one rounds up to tens, as the step's note says.
      CalcStepDefinitionBuilder termAmountRoundingStep = new CalcStepDefinitionBuilder()
          .withStepType(TC_CONTINUE)
          .withOperand(new CalcStepDefinitionOperandBuilder()
              .withOperatorType(TC_UP)
              .withOperandType(TC_ROUNDING)
              .withRoundingScale(TC_MINUS1));


      CalcStepDefinitionBuilder dollarRoundingStep = new CalcStepDefinitionBuilder()
          .withStepType(TC_CONTINUE)
          .withOperand(new CalcStepDefinitionOperandBuilder()
              .withOperatorType(TC_UP)
              .withOperandType(TC_ROUNDING)
              .withRoundingScale(TC_0));


      // In the else branch TermAmount takes AdjustedRate, which the next step rounds up to whole
      // units.
      CalcStepDefinitionBuilder termAmountAssignmentStep = new CalcStepDefinitionBuilder()
          .withStepType(TC_ASSIGNMENT)
          .withInScopeLocation(TC_COSTDATA, "TermAmount")
          .withStoreType(TypeSystem.get(BigDecimal.class))
          .withOperand(new CalcStepDefinitionOperandBuilder()
              .withOperatorType(TC_STORE)
              .withInScope(TC_COSTDATA, "AdjustedRate", BigDecimal.class.getName(), false));


      CalcStepDefinitionOperandBuilder minimumPremiumLookup = new CalcStepDefinitionOperandBuilder()
          .withTableCode(PA_MINIMUMPREMIUM_CODE)
          .withArgumentSourceSetCode("DEFAULT")
          .withReturnFactor(new CalcStepDefinitionRateFactorBuilder()
              .withColumnName(PA_MINIMUMPREMIUM_FACTOR))
          .withDefaultArgumentSources(minArgumentSet);


      List<CalcStepDefinitionOperandBuilder> subOperands = new ArrayList<CalcStepDefinitionOperandBuilder>();
      subOperands.add(subOperand1);
      subOperands.add(subOperand2);
      subOperands.add(subOperand3);
      subOperands.add(subOperand4);
      // Seven builder calls per pass: the condition, the store, its rounding, else, the
      // assignment, its rounding and endif.
      calcRoutineDefinitionBuilder.ifConditional(subOperands, (String) null)
          .storeToCostDataField("TermAmount", minimumPremiumLookup)
          .withStep(termAmountRoundingStep.withNotes("Round Up minimum premium to 10s dollars"))
          .elseStep()
          .withStep(termAmountAssignmentStep.withNotes("Otherwise round to dollars"))
          .withStep(dollarRoundingStep)
          .endifStep();
    }


    // Capping runs once, after all sevens sections, and works on the TermAmount they leave.
    calcRoutineDefinitionBuilder.blankStep().sectionCommentStep("Apply coverage level renewal capping");

    List<CalcStepDefinitionOperandBuilder> ifConditions = new ArrayList<CalcStepDefinitionOperandBuilder>();
    ifConditions.add(priorTermAmountOperand);
    // Outer condition: the previous term amount is not null.
    ifConditions.add(compareNotNull());

    // Looks up the renewal cap by coverage code and TermAmount, and stores both the amount and
    // percent columns in the local variable "cap". Nested conditions then prefer the amount cap,
    // fall back to the percent cap, and otherwise leave CappedTermAmount unset.
    calcRoutineDefinitionBuilder
        .ifConditional(ifConditions, "Can only compute cap if we have prior term amount")
        .storeRateTableLookup("cap",        PA_RENEWAL_CAP,
            new ArrayList<CalcStepDefinitionArgumentBuilder>() {{
              // No source is given for COV_CODE here; only AMOUNT is bound, to the TermAmount
              // field.
              add(new CalcStepDefinitionArgumentBuilder()
                  .withParam("COV_CODE"));
              add(new CalcStepDefinitionArgumentBuilder()
                  .withParam("AMOUNT")
                  .withCostDataField("TermAmount"));
            }},
            new ArrayList<String>() {{
              add(PA_RENEWAL_CAP_AMOUNT);
              add(PA_RENEWAL_CAP_PERCENT);
            }},
            "DEFAULT")
        .ifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>() {{
          // Inner first branch: the cap amount column is not null.
          add(capAmountOperand);
          add(compareNotNull());
        }}, "Cap based on absolute amount")
        .storeToCostDataField("CappedTermAmount", new CalcStepDefinitionOperandBuilder()
            .withFunctionName("capPremiumByAmount(java.math.BigDecimal, java.math.BigDecimal, java.math.BigDecimal)", TypeSystem.get(BigDecimal.class))
            .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                .withParam("value")
                .withCostDataField("TermAmount")
                .withParamType("java.math.BigDecimal"))
            .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                .withParam("priorValue")
                .withInScope(TC_PREVIOUSTERMAMOUNT, null, "java.math.BigDecimal", false)
                .withParamType("java.math.BigDecimal"))
            .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                .withParam("allowedChangeAmount")
                .withLocalVariable("cap", PA_RENEWAL_CAP_AMOUNT)
                .withParamType("java.math.BigDecimal")))
        .withStep(dollarCapRoundingStep.withNotes("because we cannot exceed cap, must round down"))
        .elseifConditional(new ArrayList<CalcStepDefinitionOperandBuilder>() {{
          // Inner second branch, reached only when the cap amount is null: the cap percent column
          // is not null.
          add(capPercentOperand);
          add(compareNotNull());
        }}, "Cap based on percentage")
        .storeToCostDataField("CappedTermAmount", new CalcStepDefinitionOperandBuilder()
            .withFunctionName("capPremiumByPercent(java.math.BigDecimal, java.math.BigDecimal, java.math.BigDecimal)", TypeSystem.get(BigDecimal.class))
            .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                .withParam("value")
                .withCostDataField("TermAmount")
                .withParamType("java.math.BigDecimal"))
            .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                .withParam("priorValue")
                .withInScope(TC_PREVIOUSTERMAMOUNT, null, "java.math.BigDecimal", false)
                .withParamType("java.math.BigDecimal"))
            .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
                .withParam("allowedChangePercent")
                .withLocalVariable("cap", PA_RENEWAL_CAP_PERCENT)
                .withParamType("java.math.BigDecimal")))
        .withStep(percentCapRoundingStep.withNotes("because we cannot exceed cap, must round down"))
        .endifStep()
        .endifStep();
    // Returned uncreated, so the caller chooses the bundle to create it in.
    return calcRoutineDefinitionBuilder;
  }


  /**
   * Returns a new operand each call, used as the second operand of a not-equal test against the
   * constant "null". Each condition list therefore gets its own instance.
   */
  static CalcStepDefinitionOperandBuilder compareNotNull() {
    return new CalcStepDefinitionOperandBuilder()
        .withOperatorType(TC_NOTEQUAL)
        .withConstant("null")
        .withOperandOrder(2);
  }

  /**
   * Returns the runtime Gosu type of this object, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

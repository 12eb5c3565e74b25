/*
 * Builds a sample rating scenario for tests and adds one generic state-tax calculation routine to
 * its last rate book. getSampleDataScenario takes the scenario from
 * GenericRatingSampleDataScenario and creates the routine. The routine is made inside a new bundle
 * through Transaction.runWithNewBundle. BlockRunnableProxy wraps a CalcRoutineCreator block, and
 * that block writes the created entity into a one-slot array. The routine is then handed to the
 * rate book builder through CalcRoutineAdder. The routine's steps come from
 * createGenericTaxCalcRoutineBuilder, which can also be called alone to get an uncreated builder.
 */
package gw.rating.flow.scenario;

import entity.CalcRoutineDefinition;
import entity.CalcRoutineParameterSet;

import gw.entity.TypeKey;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.rating.flow.builders.CalcRoutineDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionArgumentBuilder;
import gw.rating.flow.builders.CalcStepDefinitionOperandBuilder;
import gw.rating.flow.builders.CalcStepDefinitionRateFactorBuilder;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.rtm.builders.scenario.GXRateTablesBuilder;
import gw.rating.sample.GenericRatingSampleDataScenario;
import gw.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcRoutineParamName;
import typekey.CalcStepOperandType;
import typekey.CalcStepOperatorType;
import typekey.Jurisdiction;
import typekey.RoundingScaleType;

/**
 * This scenario builder class provides sample rate data scenarios and books
 * suitable for testing the generic rate flow subsystem.
 */
public class GenericRateflowScenario implements IGosuClassObject {

  /**
   * Code and display name that the tax routine builder assigns to the routine it defines.
   */
  public static final String GX_STATE_TAX_RR_CODE = "gx_state_tax_rr";
  public static final String GENERIC_STATE_TAX_RR_NAME = "Generic State Tax Calculation";

  static {
    // Runs the manifold runtime bootstrap when the class is first initialised; the nested classes
    // repeat this in their own static blocks.
    Bootstrap.init();
  }

  /**
   * Each call creates a new calc routine in its own bundle before attaching it, so repeated calls
   * add further routine entities rather than reusing one.
   */
  public static RatingScenario getSampleDataScenario() {
    RatingScenario sc = GenericRatingSampleDataScenario.SampleDataScenario(null);
    List<CalcRoutineDefinition> calcRoutines = new ArrayList<CalcRoutineDefinition>();

    // The list holds only the generic tax routine today, but the each() below attaches every
    // routine it contains.
    calcRoutines.add(createGenericTaxCalcRoutine());

    // attach every routine to the last rate book of the scenario
    final RateBookBuilder currentRateBook = CoreIterableEnhancement.last(sc.getBookBuilders(),
        new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.RateBookBuilder", "_default_"));
    // CalcRoutineAdder runs once per list element and calls withCalcRoutine on the same captured
    // rate book builder.
    CoreIterableEnhancement.each(calcRoutines, new CalcRoutineAdder(currentRateBook));

    return sc;
  }

  /**
   * Adapts a Gosu block to Transaction.BlockRunnable so a Procedure1 can be passed to
   * Transaction.runWithNewBundle; run forwards the bundle as the block's single argument.
   */
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    final IBlock _block;
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    public BlockRunnableProxy(IBlock block) {
      _block = block;
    }

    /**
     * The bundle is wrapped in a one-element array because invokeWithArgs takes the arguments as
     * an array.
     */
    public void run(final Bundle p1) {
      _block.invokeWithArgs(new Bundle[]{p1});
    }

    @Override
    public String toString() {
      return _block.toString();
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * An anonymous block cannot return a value to this method, so a one-element array is shared with
   * CalcRoutineCreator, which fills slot 0 inside the transaction.
   */
  public static CalcRoutineDefinition createGenericTaxCalcRoutine() {
    final CalcRoutineDefinition[] routineHolder = new CalcRoutineDefinition[1];
    Transaction.runWithNewBundle(
      new BlockRunnableProxy(new CalcRoutineCreator(routineHolder))
    );
    // Reads the slot after runWithNewBundle returns; if creation threw, control never reaches
    // here.
    return routineHolder[0];
  }

  /**
   * Procedure1 callback used by getSampleDataScenario's each(); it casts each element to
   * CalcRoutineDefinition, so the list must hold only that type.
   */
  public static class CalcRoutineAdder extends Procedure1 {
    private final RateBookBuilder currentRateBook;

    static {
      Bootstrap.init();
    }

    public CalcRoutineAdder(final RateBookBuilder rateBook) {
      super();
      this.currentRateBook = rateBook;
    }

    @Override
    public final void invoke(final Object arg) {
      final CalcRoutineDefinition r = (CalcRoutineDefinition) arg;
      currentRateBook.withCalcRoutine(r);
    }

  }

  /**
   * Transaction callback that receives the new bundle, builds the tax routine into it and stores
   * the result in the caller's holder array.
   */
  public static class CalcRoutineCreator extends Procedure1 {
    private final CalcRoutineDefinition[] routineHolder;

    static {
      Bootstrap.init();
    }

    public CalcRoutineCreator(final CalcRoutineDefinition[] r) {
      super();
      this.routineHolder = r;
    }

    @Override
    public final void invoke(final Object arg) {
      final Bundle bundle = (Bundle) arg;
      // create the generic tax calc routine
      routineHolder[0] = GenericRateflowScenario.createGenericTaxCalcRoutineBuilder().create(bundle);
    }

  }

  /**
   * Defines this flow: BaseRate is looked up in the state tax rate table by jurisdiction, and
   * AdjustedRate is copied from it. Then the amount is AdjustedRate times the taxable basis,
   * stored as TermAmount. It is rounded half-up to 2 places for PersonalAutoLine in NY or FL, and
   * to whole units otherwise. Example: rate 0.05 and basis 1234.56 give 61.728, which becomes
   * 61.73 for NY PersonalAutoLine and 62 for any other line or state.
   */
  public static CalcRoutineDefinitionBuilder createGenericTaxCalcRoutineBuilder() {
    // Feeds the routine's in-scope STATE parameter, typed as Jurisdiction, to the rate table's
    // JURISDICTION parameter.
    final CalcStepDefinitionArgumentBuilder baseState =
      new CalcStepDefinitionArgumentBuilder().withParam("JURISDICTION")
           .withInScope(CalcRoutineParamName.TC_STATE, null, "typekey.Jurisdiction", false);
    // Rate-table operand: looks up the state tax table with the DEFAULT argument source set and
    // returns its generic state tax factor column.
    final CalcStepDefinitionOperandBuilder baseRate =
      new CalcStepDefinitionOperandBuilder().withTableCode(GXRateTablesBuilder.GX_STATE_TAX_CODE)
                                            .withArgumentSourceSetCode("DEFAULT")
                                            .withReturnFactor(
                                              new CalcStepDefinitionRateFactorBuilder().withColumnName(GXRateTablesBuilder.GENERIC_STATE_TAX_FACTOR)
                                            )
                                            .withOperandType(CalcStepOperandType.TC_RATETABLE)
                                            .withArgumentSource(baseState);
    // get() reads the parameter set value eagerly here, when the builder is built, not when the
    // routine is created.
    final CalcRoutineParameterSet taxParamSet =
      GXRateTablesBuilder.getGenericStateTaxParamSet().get();

    // Operand for the math step: multiplies the running value by the in-scope TAXABLEBASIS
    // parameter.
    final CalcStepDefinitionOperandBuilder multiplyWithBasis =
      new CalcStepDefinitionOperandBuilder()
          .withInScope(CalcRoutineParamName.TC_TAXABLEBASIS, null, "java.math.BigDecimal", false)
          .withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION);

    // Policy Line: PersonalAutoLine
    final CalcStepDefinitionOperandBuilder subOperand1 =
      new CalcStepDefinitionOperandBuilder().withOperatorType(null)
                                            .withInScope(CalcRoutineParamName.TC_POLICYLINE, "PatternCode", "java.lang.String", false)
                                            .withOperandOrder(1);

    // == "PersonalAutoLine"
    final CalcStepDefinitionOperandBuilder subOperand2 =
      new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_EQUAL)
                                            .withOperandType(CalcStepOperandType.TC_CONSTANT)
                                            .withOperandOrder(2).withConstant("\"PersonalAutoLine\"");

    // AND the state parameter is in NY or FL
    final CalcStepDefinitionOperandBuilder subOperand3 =
      new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_AND)
                                            .withInScope(CalcRoutineParamName.TC_STATE, null, "typekey.Jurisdiction", false)
                                            .withOperandOrder(3);

    // Fourth condition operand: tests the preceding state operand for membership in the NY and FL
    // jurisdiction typekeys.
    final CalcStepDefinitionOperandBuilder subOperand4 =
      new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_IN)
                                            .withOperandOrder(4)
                                            .asTypeKeyCollection((TypeKey[]) new Jurisdiction[]{Jurisdiction.TC_NY, Jurisdiction.TC_FL});

    // PatternCode == "PersonalAutoLine" AND state in (NY, FL)
    final List<CalcStepDefinitionOperandBuilder> shouldRoundToPennies = new ArrayList<CalcStepDefinitionOperandBuilder>();
    // The operands are added in the same order as their operand orders 1 to 4; the first has no
    // operator because nothing precedes it.
    shouldRoundToPennies.add(subOperand1);
    shouldRoundToPennies.add(subOperand2);
    shouldRoundToPennies.add(subOperand3);
    shouldRoundToPennies.add(subOperand4);

    // Taxable basis operand stored into the Basis cost data field for the record.
    final CalcStepDefinitionOperandBuilder taxableBasis =
      new CalcStepDefinitionOperandBuilder().withInScope(CalcRoutineParamName.TC_TAXABLEBASIS, "", "java.math.BigDecimal", false);

    // Each else branch repeats the store from unscaledTermAmount, so TermAmount is rounded from
    // the same unscaled product on both paths.
    final CalcRoutineDefinitionBuilder routine =
      new CalcRoutineDefinitionBuilder().withCode(GX_STATE_TAX_RR_CODE).withName(GENERIC_STATE_TAX_RR_NAME)
                                               .withParamSet(taxParamSet).storeToCostDataField("BaseRate", baseRate)
                                                 // NOTE on naming...
                                                 // "BaseRate" --> is the unadorned base rate from the datatable, no factors, surcharges, etc.
                                                 // "AdjustedRate" --> is the adjusted rate, after factors and surcharges have been applied
                                               .copyCostDataField("AdjustedRate", "BaseRate").storeToCostDataField("Basis", taxableBasis)
                                               .storeValue("unscaledTermAmount", new CalcStepDefinitionOperandBuilder().withCostDataField("AdjustedRate"))
                                               .mathStep(multiplyWithBasis).ifConditional(shouldRoundToPennies, null)
                                                 // we found NY or FL, so round to 2 decimal places (pennies)
                                               .storeToCostDataFieldFromVar("TermAmount", "unscaledTermAmount")
                                               .roundingStep(CalcStepOperatorType.TC_HALFUP, RoundingScaleType.TC_2).elseStep()
                                                 // we didn't find NY or FL, so round to 0 decimal places
                                               .storeToCostDataFieldFromVar("TermAmount", "unscaledTermAmount")
                                               .roundingStep(CalcStepOperatorType.TC_HALFUP, RoundingScaleType.TC_0).endifStep();
    return routine;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}

/*
 * Builds a sample rating scenario for the HOP line by taking the sample-data scenario and
 * attaching ten rate routine definitions to its last rate book. Each create method looks up a
 * named parameter set from the database, assembles operand builders for function calls, in-scope
 * values and rate-table lookups, chains them into ordered calculation steps and commits the
 * resulting definition. Routines pass values to one another through writable parameters: the key
 * factor routine writes KeyFactor, the base premium routine reads it and writes BasePremium, and
 * the all-perils deductible and ordinance routines read BasePremium back. Within a routine, a
 * local variable must be assigned by an earlier step before any later lookup or math step names
 * it.
 */
package gw.rating.flow.scenario;

import entity.CalcRoutineDefinition;
import entity.CalcRoutineParameterSet;
import entity.RateTableArgumentSourceSet;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.locale.DisplayKey;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.rating.flow.builders.CalcRoutineDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionArgumentBuilder;
import gw.rating.flow.builders.CalcStepDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionOperandBuilder;
import gw.rating.flow.builders.CalcStepDefinitionRateFactorBuilder;
import gw.rating.rtm.builders.RateBookBuilder;
import gw.rating.rtm.builders.scenario.RatingScenario;
import gw.rating.sample.HOPRatingSampleDataScenario;
import gw.sampledata.tiny.TinySampleRatingData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import typekey.CalcRoutineParamName;
import typekey.CalcStepOperandType;
import typekey.CalcStepOperatorType;
import typekey.CalcStepType;
import typekey.RoundingScaleType;

import static gw.rating.rtm.builders.scenario.sample.HOPSampleDataTablesBuilder.*;

/**
 * Holds only static factory methods plus one nested callback class, so it is never instantiated by
 * the code shown.
 */
public class HOPRateflowScenario 
{
	/**
	 * Routine codes, each passed to withCode by exactly one create method below; a routine is
	 * identified by this code, so two routines must not share a value.
	 */
	public static final String HOP_KEY_FACTOR_RR_CODE                           = "hop_key_factor_rr";
	public static final String HOP_BASE_RATE_PREMIUM_RR_CODE                    = "hop_base_rate_premium_rr";
	public static final String HOP_COV_C_INCREASED_LIMIT_RR_CODE                = "hop_cov_c_incr_limit_rr";
	public static final String HOP_COV_D_INCREASED_LIMIT_RR_CODE                = "hop_cov_d_incr_limit_rr";
	public static final String HOP_COV_E_INCREASED_LIMIT_RR_CODE                = "hop_cov_e_incr_limit_rr";
	public static final String HOP_COV_F_INCREASED_LIMIT_RR_CODE                = "hop_cov_f_incr_limit_rr";
	public static final String HOP_SCH_PERSONAL_PROPERTY_RR_CODE                = "hop_sch_personal_property_rr";
	public static final String HOP_ORDINANCE_OR_LAW_FACTOR_RR_CODE              = "hop_ordinance_or_law_factor_rr";
	public static final String HOP_ALL_PERILS_DEDUCT_PREMIUM_RR_CODE            = "hop_all_perils_deduct_rr";
	public static final String HOP_MODIFIER_PREMIUM_RR_CODE                     = "hop_modifier_prem_rr";

	/**
	 * The ten routines are created and committed first, in list order, and only then handed to the
	 * rate book; the list order is the order they are added, not an order the rating engine is
	 * bound to follow at run time.
	 */
	public static RatingScenario getSampleDataScenario() 
	{
		// The returned scenario already carries the rate books and tables that the rate-table
		// operands below look up by code, so the routines are built on top of it.
		RatingScenario scenarioToReturn = HOPRatingSampleDataScenario.SampleDataScenario(null);
		// Every create call below runs a database query for its parameter set and commits a
		// definition, so merely calling this method persists all ten routines.
		List <CalcRoutineDefinition> calcroutinedefs = new ArrayList<CalcRoutineDefinition>();
		calcroutinedefs.add(createKeyFactorRateCalcRoutine());
		calcroutinedefs.add(createBaseRatePremiumCalcRoutine());
		calcroutinedefs.add(createCoverageCIncreasedLimitCalcRoutine());
		calcroutinedefs.add(createCoverageDIncreasedLimitCalcRoutine());
		calcroutinedefs.add(createCoverageEIncreasedLimitCalcRoutine());
		calcroutinedefs.add(createCoverageFIncreasedLimitCalcRoutine());
		calcroutinedefs.add(createScheduledPersonalPropertyCalcRoutine());
		calcroutinedefs.add(createOrdinanceOrLawFactorCalcRoutine());
		calcroutinedefs.add(createAllPerilsDeductibleCalcRoutine());
		calcroutinedefs.add(createModifierPremiumCalcRoutine());
		
		// all routines are attached to the last rate book of the scenario
		final RateBookBuilder[] currentRateBook = new RateBookBuilder[] { CoreIterableEnhancement.last(scenarioToReturn.getBookBuilders(),
			new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.RateBookBuilder", "_default_")) };
		// Each definition in the list is passed to CurrentRateBookBlock.invoke, which adds it to
		// the rate book held in slot 0 of the array.
		CoreIterableEnhancement.each(calcroutinedefs, new CurrentRateBookBlock(currentRateBook));
		
		// The scenario object is returned itself, now with the routines registered on its last
		// rate book builder.
		return scenarioToReturn;
	}

	
	/**
	 * Produces a routine with a single visible result: KeyFactor in the base premium info
	 * parameter. The base premium routine later reads that field, so this routine has to run first
	 * whenever both are used.
	 */
	public static CalcRoutineDefinition createKeyFactorRateCalcRoutine()
	{
		// Shares the base premium parameter set with createBaseRatePremiumCalcRoutine, which is
		// what lets both routines see the same HOPBASEPREMIUMINFO parameter.
		final CalcRoutineParameterSet keyFactorParamSet = retrieveParameterSet(TinySampleRatingData.HOP_BASE_PREMIUM_PARAM_SET_CODE);
		final var routineBuilder = new CalcRoutineDefinitionBuilder();

		// Calls the named function with the policy line taken from scope; its result is stored in
		// the local "limit", which the table lookup below reads.
		CalcStepDefinitionOperandBuilder limitBuilder = new CalcStepDefinitionOperandBuilder()
			.withFunctionName("getPrimaryCoverageLimit(entity.HOPLine)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("line").withParamType("entity.HOPLine")
				.withInScope(CalcRoutineParamName.TC_POLICYLINE, null, "entity.HOPLine", false));

		// Looks up the key factor column using COVERAGE_PART and LIMIT, where LIMIT is fed from
		// the local "limit"; the assignment step therefore must come before the store step in the
		// chain.
		CalcStepDefinitionOperandBuilder keyFactorRateBuilder = new CalcStepDefinitionOperandBuilder()
			.withTableCode(HOP_KEY_FACTOR_CODE)
			.withArgumentSourceSetCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_KEY_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVERAGE_PART").withParamType("String"))
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("LIMIT").withParamType("String")
					.withLocalVariable("limit"));

		// Step order: assign limit from the function, then write the rate-table result into
		// KeyFactor as a BigDecimal. No rounding step is applied, so KeyFactor keeps the table's
		// full precision.
		CalcRoutineDefinition routine = routineBuilder
		.withCode(HOP_KEY_FACTOR_RR_CODE)
		.withLocalizedNameFromDisplayKey("Web.Rating.RateRoutine.HOPKeyFactorRRName")
		.withPolicyLinePatternCode(HOP_LINE)
		.withParamSet(keyFactorParamSet).withStep(createAssignmentStepWithNotes("limit", limitBuilder,
				DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetPrimaryCoverage")))
		.storeToWriteableParam(CalcRoutineParamName.TC_HOPBASEPREMIUMINFO, "KeyFactor",
			        	TypeSystem.get(BigDecimal.class), keyFactorRateBuilder)
		.createAndCommit();
		
		return routine;			
						
	}
	
	
	/**
	 * Computes the base premium in four stages and writes it to BasePremium. BaseRate = loss cost
	 * multiplier × territory loss cost; adjustedBaseClassPremium = form factor × BaseRate;
	 * AdjustedRate = protection factor × that; TermAmount = KeyFactor × (limit ÷ 1000) ×
	 * AdjustedRate. Each stage is rounded half-even to whole units except the KeyFactor product.
	 */
	public static CalcRoutineDefinition createBaseRatePremiumCalcRoutine()
	{
		final var routineBuilder = new CalcRoutineDefinitionBuilder();	

		final CalcRoutineParameterSet baserateCalcRoutineParamSet = retrieveParameterSet(TinySampleRatingData.HOP_BASE_PREMIUM_PARAM_SET_CODE);

		// These two argument source sets are fetched up front and used as the default argument
		// sources of the multiplier and form factor lookups, instead of listing each argument by
		// hand as the other lookups do.
		RateTableArgumentSourceSet companyLossCostArgSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet(HOP_LINE, HOP_COMPANY_LOSS_COST_MULTIPLIER_CODE, HOP_BASE_PREMIUM_ARG_SET_CODE);

		RateTableArgumentSourceSet formFactorArgSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet(HOP_LINE, HOP_FORM_FACTOR_CODE, HOP_BASE_PREMIUM_ARG_SET_CODE);		
		
		// Territory code comes from a function on the in-scope dwelling and is stored in the local
		// "territoryCode", which the territory loss cost lookup reads as its TERRITORY_CODE
		// argument.
		CalcStepDefinitionOperandBuilder territoryCodeBuilder = new CalcStepDefinitionOperandBuilder()	
			.withFunctionName("getTerritoryCode(entity.HOPDwelling)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("dwelling")
				.withParamType("entity.HOPDwelling")
				.withInScope(CalcRoutineParamName.TC_HOPDWELLING, null, "entity.HOPDwelling", false));

		// Depends on the local "territoryCode" being assigned first; the chain below places the
		// territoryCode assignment immediately before this lookup.
		CalcStepDefinitionOperandBuilder territoryBaseLostCostBuilder = new CalcStepDefinitionOperandBuilder()
			.withTableCode(HOP_TERRITORY_LOSS_COST_CODE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVERAGE_PART").withParamType("String"))
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("TERRITORY_CODE").withParamType("String")
					.withLocalVariable("territoryCode"))
			.withArgumentSourceSetCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_TERRITORY_LOSS_COST_FACTOR));
		

		// Multiplier lookup whose arguments come from companyLossCostArgSet; its value becomes the
		// left operand of BaseRate before the multiplication by territoryBaseLostCost.
		CalcStepDefinitionOperandBuilder lostCostMultiplierBuilder = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_COMPANY_LOSS_COST_MULTIPLIER_CODE)
      .withArgumentSourceSetCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
      .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_COMPANY_LOSS_COST_MULTIPLIER_FACTOR))
      .withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withDefaultArgumentSources(companyLossCostArgSet);
			
		CalcStepDefinitionOperandBuilder formFactorBuilder = new CalcStepDefinitionOperandBuilder().
			withTableCode(HOP_FORM_FACTOR_CODE)
			.withArgumentSourceSetCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_FORM_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withDefaultArgumentSources(formFactorArgSet);

		CalcStepDefinitionOperandBuilder protectionConstructionBuilder = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_PROTECTION_CONSTRUCTION_CODE)
      .withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("COVERAGE_PART").withParamType("String"))
      .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("PROTECTION_CLASS").withParamType("String"))
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParamType("String")
				.withParam("CONSTRUCTION_TYPE"))
			.withArgumentSourceSetCode(HOP_BASE_PREMIUM_ARG_SET_CODE)
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_PROTECTION_CONSTRUCTION_FACTOR));

		// Reads KeyFactor from the base premium info parameter, so a value is present only if the
		// key factor routine wrote it earlier for the same parameter.
		CalcStepDefinitionOperandBuilder keyFactor = new CalcStepDefinitionOperandBuilder()
      .withOperandType(CalcStepOperandType.TC_INSCOPE)
      .withInScope(CalcRoutineParamName.TC_HOPBASEPREMIUMINFO, "KeyFactor", "java.math.BigDecimal", false);

    // Same primary coverage limit function as in the key factor routine; here its result is stored
    // in "limitPer1000" and divided by 1000 in the following step.
    CalcStepDefinitionOperandBuilder limitBuilder = new CalcStepDefinitionOperandBuilder()
      .withFunctionName("getPrimaryCoverageLimit(entity.HOPLine)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("line")
				.withParamType("entity.HOPLine")
				.withInScope(CalcRoutineParamName.TC_POLICYLINE, null, "entity.HOPLine", false));

		// Worked example, with rounding half-even to whole units: territory loss cost 400 ×
		// multiplier 1.1 = 440 as BaseRate; form factor 1.05 × 440 = 462; protection factor 0.9 ×
		// 462 = 415.8, rounded to 416 as AdjustedRate; limit 250000 ÷ 1000 = 250; KeyFactor 0.004
		// × 250 = 1.0; TermAmount 1.0 × 416 = 416, which is then copied to BasePremium. Half-even
		// sends 0.5 cases to the even neighbour, so 250.5 rounds to 250 and 251.5 to 252.
		CalcRoutineDefinition routine = routineBuilder				
	
		.withCode(HOP_BASE_RATE_PREMIUM_RR_CODE)		   
		.withLocalizedNameFromDisplayKey( "Web.Rating.RateRoutine.HOPBasePremiumRRName" )
		.withPolicyLinePatternCode(HOP_LINE)
		.withParamSet(baserateCalcRoutineParamSet)
		.withStep(createAssignmentStepWithNotes("territoryCode", territoryCodeBuilder,
			DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetTerritoryCode")))
		.withStep(createAssignmentStepWithNotes("territoryBaseLostCost", territoryBaseLostCostBuilder, 
		DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.LookupTerritoryBaseLostCost")))
		.blankStep()
		.storeToCostDataField("BaseRate", lostCostMultiplierBuilder)
		.mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION , "territoryBaseLostCost")		
        	.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.blankStep()
		.storeValue("adjustedBaseClassPremium", formFactorBuilder)
		.mathWithCostDataField(CalcStepOperatorType.TC_MULTIPLICATION , "BaseRate")		
			.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.blankStep()
		.storeToCostDataField("AdjustedRate", protectionConstructionBuilder)
		.mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION , "adjustedBaseClassPremium")		
			.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
    		.blankStep()
			.withStep(createAssignmentStepWithNotes("limitPer1000", limitBuilder,
				DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetPrimaryCoverage")))
			.mathStepConstant(CalcStepOperatorType.TC_DIVISION, "java.math.BigDecimal", "1000")
			.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
			.blankStep()
			.storeValue("extendedKeyFactor", keyFactor)
			.mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION, "limitPer1000")
		.blankStep()
    		.storeToCostDataFieldFromVar("TermAmount", "extendedKeyFactor")
			.mathWithCostDataField(CalcStepOperatorType.TC_MULTIPLICATION , "AdjustedRate")		
			.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.storeToWriteableParam(CalcRoutineParamName.TC_HOPBASEPREMIUMINFO, "BasePremium",
        	TypeSystem.get(BigDecimal.class), new CalcStepDefinitionOperandBuilder().withCostDataField("TermAmount")
        	.withOperatorType(null))
		.createAndCommit();

        return routine;
	}
	
	
	/**
	 * Charges for raising coverage C above its default share of the primary limit. TermAmount =
	 * ((cashLimit − defaultCashLimit) ÷ 1000) × BaseRate, where both limits are percentages of the
	 * primary coverage limit. A percentage below the default yields a negative change and so a
	 * negative term amount, since nothing clamps it.
	 */
	public static CalcRoutineDefinition createCoverageCIncreasedLimitCalcRoutine()
	{

		final var routineBuilder = new CalcRoutineDefinitionBuilder();

		// Default argument sources for the increased limit factor lookup, taken from the increased
		// limit argument set for this table.
		RateTableArgumentSourceSet increasedLimitFactorArgSet = CalcStepDefinitionOperandBuilder.getArgumentSourceSet(HOP_LINE, HOP_COV_C_INCREASED_LIMIT_FACTOR_CODE, HOP_INCREASED_LIMIT_ARG_SET_CODE);

		final CalcRoutineParameterSet covWrapperParamSet = retrieveParameterSet(TinySampleRatingData.HOP_COVERAGE_WRAPPER_PARAM_SET_CODE);

		// Function result is the default limit percentage for coverage C; it is later multiplied
		// by covLimit to get defaultCashLimit.
		CalcStepDefinitionOperandBuilder defaultCovLimitPercentangeBuilder = new CalcStepDefinitionOperandBuilder()
      .withFunctionName("getCovCDefaultLimitPercentage(entity.HOPLine)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("line").withParamType("entity.HOPLine")
				.withInScope(CalcRoutineParamName.TC_POLICYLINE, null, "entity.HOPLine", false));

		// In-scope coverage's LimitPercentage, i.e. the percentage actually chosen, multiplied by
		// covLimit to get cashLimit.
		CalcStepDefinitionOperandBuilder covLimitPercentangeBuilder = new CalcStepDefinitionOperandBuilder()
			.withOperandType(CalcStepOperandType.TC_INSCOPE)
			.withInScope(CalcRoutineParamName.TC_COVERAGE, "LimitPercentage", "java.math.BigDecimal", false);

		CalcStepDefinitionOperandBuilder covlimitBuilder = new CalcStepDefinitionOperandBuilder()
      .withFunctionName("getPrimaryCoverageLimit(entity.HOPLine)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("line")
				.withParamType("entity.HOPLine")
				.withInScope(CalcRoutineParamName.TC_POLICYLINE, null, "entity.HOPLine", false));

		CalcStepDefinitionOperandBuilder increasedLimitBuilder = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_COV_C_INCREASED_LIMIT_FACTOR_CODE)
			.withArgumentSourceSetCode(HOP_INCREASED_LIMIT_ARG_SET_CODE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_COV_C_INCREASED_LIMIT_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withDefaultArgumentSources(increasedLimitFactorArgSet);

		// Worked example: covLimit 200000; default percentage 0.5 gives defaultCashLimit 100000;
		// chosen 0.7 gives cashLimit 140000; the parenthesised (140000 − 100000) is divided by
		// 1000 to give changeInLimit 40; TermAmount = 40 × BaseRate, rounded. The parentheses
		// around the subtraction make the division apply to the difference rather than only to
		// defaultCashLimit.
		CalcRoutineDefinition routine = routineBuilder
		.withCode(HOP_COV_C_INCREASED_LIMIT_RR_CODE)
		.withLocalizedNameFromDisplayKey("Web.Rating.RateRoutine.HOPCovCIncreasedLimitRRName")
		.withPolicyLinePatternCode(HOP_LINE)
		.withParamSet(covWrapperParamSet)
		.withStep(createAssignmentStepWithNotes("covLimit", covlimitBuilder,
			DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetPrimaryCovForCovCIncLimitRR")))
		.storeToCostDataField("BaseRate", increasedLimitBuilder)
		.copyCostDataField("AdjustedRate", "BaseRate")
		.blankStep()
		.storeValue("defaultCashLimit", defaultCovLimitPercentangeBuilder)
		.mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION, "covLimit")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.storeValue("cashLimit", covLimitPercentangeBuilder)
		.mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION, "covLimit")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.blankStep()
		.storeFromLocalVarWithLeftParen("changeInLimit", "cashLimit", 1)
		.mathStepWithRightParen(
            new CalcStepDefinitionOperandBuilder()
			.withOperatorType(CalcStepOperatorType.TC_SUBTRACTION)
			.withLocalVariable("defaultCashLimit"), 1)
		.mathStepConstant(CalcStepOperatorType.TC_DIVISION, "java.math.BigDecimal", "1000")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)		
		.blankStep()
		.storeToCostDataFieldFromVar("TermAmount", "changeInLimit")
		.mathWithCostDataField(CalcStepOperatorType.TC_MULTIPLICATION, "BaseRate")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.createAndCommit();

		return routine;
	}
	
	
	/**
	 * Same formula as the coverage C routine, using the coverage D default percentage function and
	 * the coverage D increased limit table: TermAmount = ((cashLimit − defaultCashLimit) ÷ 1000) ×
	 * BaseRate.
	 */
	public static CalcRoutineDefinition createCoverageDIncreasedLimitCalcRoutine()
	{

		final var routineBuilder = new CalcRoutineDefinitionBuilder();

		final CalcRoutineParameterSet covWrapperParamSet = retrieveParameterSet(TinySampleRatingData.HOP_COVERAGE_WRAPPER_PARAM_SET_CODE);

		CalcStepDefinitionOperandBuilder defaultCovLimitPercentangeBuilder = new CalcStepDefinitionOperandBuilder()
      .withFunctionName("getCovDDefaultLimitPercentage(entity.HOPLine)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("line").withParamType("entity.HOPLine")
				.withInScope(CalcRoutineParamName.TC_POLICYLINE, null, "entity.HOPLine", false));

		CalcStepDefinitionOperandBuilder covLimitPercentangeBuilder = new CalcStepDefinitionOperandBuilder()
			.withOperandType(CalcStepOperandType.TC_INSCOPE)
			.withInScope(CalcRoutineParamName.TC_COVERAGE, "LimitPercentage", "java.math.BigDecimal", false);

		CalcStepDefinitionOperandBuilder covlimitBuilder = new CalcStepDefinitionOperandBuilder()
      .withFunctionName("getPrimaryCoverageLimit(entity.HOPLine)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder()
				.withParam("line").withParamType("entity.HOPLine")
				.withInScope(CalcRoutineParamName.TC_POLICYLINE, null, "entity.HOPLine", false));

		// Despite the variable name, this is the coverage D increased limit factor lookup; it
		// takes a COVERAGE_FORM argument instead of default argument sources.
		CalcStepDefinitionOperandBuilder formFactorBuilder = new
			CalcStepDefinitionOperandBuilder().
			withTableCode(HOP_COV_D_INCREASED_LIMIT_FACTOR_CODE)
			.withArgumentSourceSetCode(HOP_INCREASED_LIMIT_ARG_SET_CODE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_COV_D_INCREASED_LIMIT_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVERAGE_FORM"));

    	// AdjustedRate is copied from BaseRate so the two cost data fields match; only BaseRate is
    	// used in the final multiplication.
    	CalcRoutineDefinition routine = routineBuilder
		.withCode(HOP_COV_D_INCREASED_LIMIT_RR_CODE)
		.withLocalizedNameFromDisplayKey("Web.Rating.RateRoutine.HOPCovDIncreasedLimitRRName")
		.withPolicyLinePatternCode(HOP_LINE)
		.withParamSet(covWrapperParamSet)
		.withStep(createAssignmentStepWithNotes("covLimit", covlimitBuilder,
			DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetPrimaryCoverage")))
		.storeToCostDataField("BaseRate", formFactorBuilder)
		.copyCostDataField("AdjustedRate", "BaseRate")
		.blankStep()
		.storeValue("defaultCashLimit", defaultCovLimitPercentangeBuilder)
		.mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION, "covLimit")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.blankStep()
		.storeValue("cashLimit", covLimitPercentangeBuilder)
		.mathWithLocalVar(CalcStepOperatorType.TC_MULTIPLICATION, "covLimit")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.blankStep()
		.storeFromLocalVarWithLeftParen("changeInLimit", "cashLimit", 1)
		.mathStepWithRightParen(
            new CalcStepDefinitionOperandBuilder()
			.withOperatorType(CalcStepOperatorType.TC_SUBTRACTION)
			.withLocalVariable("defaultCashLimit"), 1)
		.mathStepConstant(CalcStepOperatorType.TC_DIVISION, "java.math.BigDecimal", "1000")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)	
		.blankStep()
		.storeToCostDataFieldFromVar("TermAmount", "changeInLimit")
		.mathWithCostDataField(CalcStepOperatorType.TC_MULTIPLICATION, "BaseRate")
		.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.createAndCommit();

		return routine;
	}
	
	
	/**
	 * Applies the all-perils deductible factor to the base premium. Three locals (territoryCode,
	 * deductible, limit) are assigned first because the factor table reads all three; then
	 * BaseRate and AdjustedRate both take the factor, Basis takes BasePremium, and TermAmount =
	 * Basis × AdjustedRate, rounded half-even.
	 */
	public static CalcRoutineDefinition createAllPerilsDeductibleCalcRoutine() 
	{
		final var routineBuilder = new CalcRoutineDefinitionBuilder();

		CalcRoutineParameterSet paramSet = retrieveParameterSet(TinySampleRatingData.HOP_ALL_PERILS_PARAM_SET_CODE);
	
		CalcStepDefinitionOperandBuilder territoryCodeBuilder = new CalcStepDefinitionOperandBuilder()	
            .withFunctionName("getTerritoryCode(entity.HOPDwelling)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("dwelling").withParamType("entity.HOPDwelling")
					.withInScope(CalcRoutineParamName.TC_HOPDWELLING, null, "entity.HOPDwelling", false));
		
		CalcStepDefinitionOperandBuilder allPerilsDeductBuilder = new CalcStepDefinitionOperandBuilder()
      .withFunctionName("getAllPerilsDeductValue(entity.HOPDwelling)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("dwelling").withParamType("entity.HOPDwelling")
					.withInScope(CalcRoutineParamName.TC_HOPDWELLING, null, "entity.HOPDwelling", false));

		CalcStepDefinitionOperandBuilder limitBuilder = new CalcStepDefinitionOperandBuilder()
      .withFunctionName("getPrimaryCoverageLimit(entity.HOPLine)", null)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("line").withParamType("entity.HOPLine")
					.withInScope(CalcRoutineParamName.TC_POLICYLINE, null, "entity.HOPLine", false));
		
		// Four-key lookup: COVERAGE_PART plus TERRITORY_CODE, LIMIT and DEDUCTIBLE fed from
		// locals. LIMIT and DEDUCTIBLE are declared Integer here, while the key factor lookup
		// declares LIMIT as String.
		CalcStepDefinitionOperandBuilder allPerilsDeductibleFactorBuilder = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_ALL_PERILS_DEDUCTIBLE_FACTOR_CODE)
      .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("COVERAGE_PART").withParamType("String"))
      .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("TERRITORY_CODE").withParamType("String").withLocalVariable("territoryCode"))
      .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("LIMIT").withParamType("Integer").withLocalVariable("limit"))
      .withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("DEDUCTIBLE").withParamType("Integer").withLocalVariable("deductible"))
      .withArgumentSourceSetCode(HOP_ALL_PERILS_DEDUCT_ARG_SET_CODE)
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_ALL_PERILS_DEDUCTIBLE_FACTOR));

		// Reads BasePremium written by the base premium routine. Clearing the operator type leaves
		// the operand as a plain value for the store step that uses it.
		CalcStepDefinitionOperandBuilder basePremiumBuilder = new CalcStepDefinitionOperandBuilder()
		      .withInScope(CalcRoutineParamName.TC_HOPBASEPREMIUMINFO, "BasePremium", "java.math.BigDecimal", false)
			  .withOperatorType(null);


    	// Worked example: BasePremium 416 and factor 0.95 give TermAmount 416 × 0.95 = 395.2,
    	// which rounds to 395.
    	CalcRoutineDefinition routine = routineBuilder
      .withCode(HOP_ALL_PERILS_DEDUCT_PREMIUM_RR_CODE)
      .withLocalizedNameFromDisplayKey("Web.Rating.RateRoutine.HOPAllPerilsDeductRRName")
      .withPolicyLinePatternCode("HOPLine")
      .withParamSet(paramSet)
			.sectionCommentStep(DisplayKey.get("Web.Rating.RateRoutine.SectionComments.AllPerilsCalSection"))
	    .withStep(createAssignmentStepWithNotes("territoryCode", territoryCodeBuilder,
        DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetTerritoryCode")))
			.withStep(createAssignmentStepWithNotes("deductible", allPerilsDeductBuilder,
				DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetSectionIDedPerilsTermValue")))
			.withStep(createAssignmentStepWithNotes("limit", limitBuilder,
				DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.GetPrimaryCoverage")))
			.withStep(createAssignmentStepWithNotes("allPerilsDeductFactor", allPerilsDeductibleFactorBuilder, 
				DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.LookupAllPerilsDedFactor")))   	
			.blankStep()
			.sectionCommentStep(DisplayKey.get("Web.Rating.RateRoutine.SectionComments.CostDataFieldsCalSection"))
	    .storeToCostDataFieldFromVar("BaseRate", "allPerilsDeductFactor")
			.storeToCostDataFieldFromVar("AdjustedRate", "allPerilsDeductFactor")
			.storeToCostDataField("Basis", basePremiumBuilder)
			.copyCostDataField("TermAmount", "Basis")
			.mathWithCostDataField(CalcStepOperatorType.TC_MULTIPLICATION , "AdjustedRate")
      .roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
      .createAndCommit();

    return routine;
  }
	

	/**
	 * The coverage E charge is the table factor itself: Basis is set to the constant 1, and
	 * BaseRate, AdjustedRate and TermAmount all copy the looked-up factor, with no multiplication
	 * or rounding.
	 */
	static CalcRoutineDefinition createCoverageEIncreasedLimitCalcRoutine() 
	{
		CalcRoutineDefinitionBuilder routineBuilder = new CalcRoutineDefinitionBuilder();

		CalcRoutineParameterSet covWrapperParamSet = retrieveParameterSet(TinySampleRatingData.HOP_COVERAGE_WRAPPER_PARAM_SET_CODE);
		

		// Lookup uses the argument source set code "DEFAULT" and a single LIMIT argument with no
		// explicit source.
		CalcStepDefinitionOperandBuilder coverageEIncreasedLimitFactorLookup = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_COV_E_INCREASED_LIMIT_FACTOR_CODE)
			.withArgumentSourceSetCode("DEFAULT")
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_COV_E_INCREASED_LIMIT_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("LIMIT"));

		// Basis must hold 1 for TermAmount to equal Basis × rate; for example, factor 25 gives
		// BaseRate 25, AdjustedRate 25 and TermAmount 25.
		CalcRoutineDefinition routine = routineBuilder
      .withCode(HOP_COV_E_INCREASED_LIMIT_RR_CODE)
	    .withLocalizedNameFromDisplayKey( "Web.Rating.RateRoutine.HOPCovEIncreasedLimitRRName" )
      .withPolicyLinePatternCode(HOP_LINE)
      .withParamSet(covWrapperParamSet)
	    .storeConstantToCostDataFieldWithLeftParen("Basis" , "1", 0)
			.withStep(createAssignmentStepWithNotes("coverageEFactorLookup", coverageEIncreasedLimitFactorLookup,
				DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.LookupCovEIncLimitFactor"))) 
			.blankStep()
			.storeToCostDataFieldFromVar("BaseRate", "coverageEFactorLookup")
			.storeToCostDataFieldFromVar("AdjustedRate", "coverageEFactorLookup")
			.storeToCostDataFieldFromVar("TermAmount", "coverageEFactorLookup")
			.createAndCommit();
			
		return routine;	
	}

	
	/**
	 * Mirror of the coverage E routine for coverage F: Basis 1, and BaseRate, AdjustedRate and
	 * TermAmount all equal the coverage F increased limit factor.
	 */
	static CalcRoutineDefinition createCoverageFIncreasedLimitCalcRoutine() 
	{
		CalcRoutineDefinitionBuilder routineBuilder = new CalcRoutineDefinitionBuilder();

		CalcRoutineParameterSet covWrapperParamSet = retrieveParameterSet(TinySampleRatingData.HOP_COVERAGE_WRAPPER_PARAM_SET_CODE);
		

		CalcStepDefinitionOperandBuilder coverageFIncreasedLimitFactorLookup = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_COV_F_INCREASED_LIMIT_FACTOR_CODE)
			.withArgumentSourceSetCode("DEFAULT")
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_COV_F_INCREASED_LIMIT_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("LIMIT"));

		// The factor lookup is stored in a local first, so the three cost data fields are filled
		// from one lookup rather than three.
		CalcRoutineDefinition routine = routineBuilder
      .withCode(HOP_COV_F_INCREASED_LIMIT_RR_CODE)
	    .withLocalizedNameFromDisplayKey( "Web.Rating.RateRoutine.HOPCovFIncreasedLimitRRName" )
	    .withPolicyLinePatternCode(HOP_LINE)
			.withParamSet(covWrapperParamSet)
			.storeConstantToCostDataFieldWithLeftParen("Basis" , "1", 0)
			.withStep(createAssignmentStepWithNotes("coverageFFactorLookup", coverageFIncreasedLimitFactorLookup, 
				DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.LookupCovFIncLimitFactor"))) 
			.blankStep()
			.storeToCostDataFieldFromVar("BaseRate", "coverageFFactorLookup")
			.storeToCostDataFieldFromVar("AdjustedRate", "coverageFFactorLookup")
			.storeToCostDataFieldFromVar("TermAmount", "coverageFFactorLookup")
			.createAndCommit();
			
		return routine;

	}
	
	
	/**
	 * Rates scheduled personal property per 500 of item limit. Basis = item Limit ÷ 500, rounded
	 * half-even; TermAmount = Basis × AdjustedRate, rounded. For example, limit 10000 gives Basis
	 * 20, and a rate of 1.2 gives TermAmount 24.
	 */
	static CalcRoutineDefinition createScheduledPersonalPropertyCalcRoutine() 
	{
		CalcRoutineDefinitionBuilder routineBuilder = new CalcRoutineDefinitionBuilder();

		CalcRoutineParameterSet covWrapperParamSet = retrieveParameterSet(TinySampleRatingData.HOP_COVERAGE_WRAPPER_PARAM_SET_CODE);
		

		// Rate is keyed by a single CODE argument under the scheduled item argument set.
		CalcStepDefinitionOperandBuilder scheduledPropertyRateBuilder = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_SCHEDULED_PERSONAL_PROPERTY_FACTOR_CODE)
			.withArgumentSourceSetCode(HOP_SCHEDULED_ITEM_ARG_SET_CODE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_SCHEDULED_PERSONAL_PROPERTY_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("CODE"));

		// Limit read from the in-scope coverage parameter; it becomes Basis before the division by
		// 500.
		CalcStepDefinitionOperandBuilder itemLimit = new CalcStepDefinitionOperandBuilder()
			.withOperandType(CalcStepOperandType.TC_INSCOPE)
			.withInScope(CalcRoutineParamName.TC_COVERAGE, "Limit", "java.math.BigDecimal", false);

		// Basis is rounded before it is copied to TermAmount, so a limit of 10250 gives 20.5,
		// which rounds half-even to Basis 20, and only that rounded value is rated.
		CalcRoutineDefinition routine = routineBuilder
		.withCode(HOP_SCH_PERSONAL_PROPERTY_RR_CODE)
		.withLocalizedNameFromDisplayKey("Web.Rating.RateRoutine.HOPScheduledItemRRName")
		.withPolicyLinePatternCode(HOP_LINE)
		.withParamSet(covWrapperParamSet)
		.storeToCostDataField("BaseRate", scheduledPropertyRateBuilder)
		.copyCostDataField("AdjustedRate", "BaseRate")
		.blankStep()
		.storeToCostDataField("Basis", itemLimit)
		.mathStepConstant(CalcStepOperatorType.TC_DIVISION, "java.math.BigDecimal", "500")
        .roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.blankStep()
		.copyCostDataField("TermAmount", "Basis")
		.mathWithCostDataField(CalcStepOperatorType.TC_MULTIPLICATION , "AdjustedRate")
        .roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
		.createAndCommit();

		return routine;
	}
	
	
	/**
	 * Applies the ordinance-or-law factor, keyed by LIMIT_PERCENTAGE, to the base premium:
	 * TermAmount = BasePremium × BaseRate, rounded half-even. Basis also records BasePremium; for
	 * example, BasePremium 416 and factor 0.25 give 104.
	 */
	public static CalcRoutineDefinition createOrdinanceOrLawFactorCalcRoutine() 
	{
		CalcRoutineDefinitionBuilder routineBuilder = new CalcRoutineDefinitionBuilder();

		CalcRoutineParameterSet covWrapperParamSet = retrieveParameterSet(TinySampleRatingData.HOP_COVERAGE_WRAPPER_PARAM_SET_CODE);
		

		// Factor lookup whose result becomes BaseRate and, through a copy, AdjustedRate.
		CalcStepDefinitionOperandBuilder ordinanceLawFactorBuilder = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_ORDINANCE_LAW_CODE)
			.withArgumentSourceSetCode(HOP_ORDINANCE_OR_LAW_ARG_SET_CODE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_ORDINANCE_LAW_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("LIMIT_PERCENTAGE"));

		// Same in-scope BasePremium operand as in the all-perils routine; this one builder is used
		// twice, for Basis and for TermAmount.
		CalcStepDefinitionOperandBuilder basePremiumBuilder = new CalcStepDefinitionOperandBuilder()
		      .withInScope(CalcRoutineParamName.TC_HOPBASEPREMIUMINFO, "BasePremium", "java.math.BigDecimal", false)
			  .withOperatorType(null);

			// The multiplication is written as an explicit math step on the BaseRate cost data
			// field rather than through mathWithCostDataField; it still multiplies TermAmount by
			// BaseRate.
			CalcRoutineDefinition routine = routineBuilder
	      .withCode(HOP_ORDINANCE_OR_LAW_FACTOR_RR_CODE)
        .withLocalizedNameFromDisplayKey("Web.Rating.RateRoutine.HOPOrdinanceOrLawRRName" )
        .withPolicyLinePatternCode(HOP_LINE)
		.withParamSet(covWrapperParamSet)  
        .storeToCostDataField("BaseRate", ordinanceLawFactorBuilder)
        .copyCostDataField("AdjustedRate", "BaseRate")
        .storeToCostDataField("Basis", basePremiumBuilder)
        .blankStep()
        .storeToCostDataField("TermAmount", basePremiumBuilder)
        .mathStep(new CalcStepDefinitionOperandBuilder().withCostDataField("BaseRate")
			.withOperatorType(CalcStepOperatorType.TC_MULTIPLICATION))
        .roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
        .createAndCommit();

		return routine;
	}
	

	/**
	 * Applies a modifier factor to the modifier basis: Basis holds the basis value, BaseRate and
	 * AdjustedRate take the modifier table factor, and TermAmount = Basis × AdjustedRate, rounded
	 * half-even. For example, basis 416 and factor 0.9 give 374.4, which rounds to 374.
	 */
	static CalcRoutineDefinition createModifierPremiumCalcRoutine() 
	{
		CalcRoutineDefinitionBuilder routineBuilder = new CalcRoutineDefinitionBuilder();

		CalcRoutineParameterSet covWrapperParamSet = retrieveParameterSet(TinySampleRatingData.HOP_MOD_PREM_PARAM_SET_CODE);
		
		// Reads the HOPMODIFIERBASIS parameter itself, so the property name passed here is empty
		// rather than a field name.
		CalcStepDefinitionOperandBuilder basePremiumBuilder = new CalcStepDefinitionOperandBuilder()
		      .withInScope(CalcRoutineParamName.TC_HOPMODIFIERBASIS, "", "java.math.BigDecimal", false)
			  .withOperatorType(null);

		// Two String-keyed arguments, MODIFIER and MODIFIER_VALUE, select the factor row.
		CalcStepDefinitionOperandBuilder modifierRateBuilder = new CalcStepDefinitionOperandBuilder()
      .withTableCode(HOP_MODIFIER_FACTOR_CODE)
			.withArgumentSourceSetCode(HOP_MOD_PREM_ARG_SET_CODE)
			.withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(HOP_MODIFIER_FACTOR))
			.withOperandType(CalcStepOperandType.TC_RATETABLE)
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("MODIFIER").withParamType("String"))
			.withArgumentSource(new CalcStepDefinitionArgumentBuilder().withParam("MODIFIER_VALUE").withParamType("String"));
		
		// The basis is assigned to a local first and then copied to Basis; TermAmount is copied
		// from Basis before the multiply, so Basis itself keeps the unmultiplied value.
		CalcRoutineDefinition routine = routineBuilder
		.withCode(HOP_MODIFIER_PREMIUM_RR_CODE)
		.withLocalizedNameFromDisplayKey( "Web.Rating.RateRoutine.HOPModifierPremiumRRName")
		.withPolicyLinePatternCode("HOPLine")
		.withParamSet(covWrapperParamSet)
		.withStep(createAssignmentStepWithNotes("basePremium", basePremiumBuilder, 
			DisplayKey.get("Web.Rating.RateRoutine.HOPLineComments.ModifierBasis")))
		.storeToCostDataFieldFromVar("Basis", "basePremium")
		.storeToCostDataField("BaseRate", modifierRateBuilder) 
		.copyCostDataField("AdjustedRate", "BaseRate")
			.copyCostDataField("TermAmount", "Basis")
			.mathWithCostDataField(CalcStepOperatorType.TC_MULTIPLICATION , "AdjustedRate")
        	.roundingStep(CalcStepOperatorType.TC_HALFEVEN, RoundingScaleType.TC_0)
			.createAndCommit();

		return routine;	
	}
	
	
	/**
	 * Callback used with the list's each operation to add every routine to a rate book.
	 */
	public static class CurrentRateBookBlock
	extends Procedure1<CalcRoutineDefinition> {

	/**
	 * Keeps the array passed in, not a copy, so the rate book used is whatever sits in slot 0 at
	 * the moment of each call.
	 */
	public CurrentRateBookBlock(RateBookBuilder[] p) {
		rateBook = p;
	}

	/**
	 * The array must be non-empty with slot 0 set before invoke runs, or invoke fails.
	 */
	private final RateBookBuilder[] rateBook;

	/**
	 * Registers one routine on the rate book; called once per list element, in list order.
	 */
	public final void invoke( CalcRoutineDefinition r) {
		rateBook[0].withCalcRoutine(r);
	}
	}

	
	/**
	 * Finds the parameter set whose Code equals the given name. The result is passed to single, so
	 * the lookup relies on exactly one set existing for each code used here.
	 */
	public static CalcRoutineParameterSet retrieveParameterSet(String strNamedParamSet) 
	{				
		// The entity type is resolved lazily for the query and again directly; entityType performs
		// a full-name lookup on every call.
		Query query = GWQueryCoreEnhancement.make(new LazyTypeResolver(() -> entityType()), entityType());
		IQueryBeanResult result = GWISimpleQueryBuilderCoreEnhancement.compare(query,
			new PropertyReference(entityType(), "Code"),
			Relop.Equals, strNamedParamSet).select();
		// The cast is valid because the query is built on the CalcRoutineParameterSet entity type.
		return (CalcRoutineParameterSet) CoreIterableEnhancement.single(result);
	}
			
	/**
	 * Resolves the parameter set entity type by its full name in the "_default_" module each time
	 * it is called; nothing is cached.
	 */
	private static IType entityType()
	{
		return TypeSystem.getByFullName( "entity.CalcRoutineParameterSet", "_default_" );
	}
	
	
	/**
	 * Wraps an operand in an assignment step that stores its value in the local named storeLoc,
	 * with notes text attached. The operand's operator type is set to store, which changes the
	 * builder passed in, so one operand builder should not be reused with a different operator
	 * afterwards.
	 */
	static CalcStepDefinitionBuilder createAssignmentStepWithNotes(String storeLoc, CalcStepDefinitionOperandBuilder operand, String notes) 
	{
		// The step type, the store location and the store operator must all be set together for
		// the step to act as an assignment to storeLoc.
		CalcStepDefinitionBuilder retObj = new CalcStepDefinitionBuilder()
				.withStepType(CalcStepType.TC_ASSIGNMENT)
				.withStoreLocation(storeLoc).withOperand(operand.withOperatorType(CalcStepOperatorType.TC_STORE))
				.withNotes(notes);
		return retObj;
	} 
	
}

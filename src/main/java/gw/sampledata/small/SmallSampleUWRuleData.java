/*
 * Seeds underwriting rules for the personal auto, commercial property and homeowners lines as
 * sample data. The public load() first checks isAlreadyLoaded(), which looks up the first rule's
 * code. If that rule is not found, it runs LoadCollectionBlock in a new bundle. The block logs a
 * message and calls the static load(bundle), which creates each rule from getDefaultBuilder().
 * Each rule is given its own name, code, line, context and condition, and most conditions call a
 * lookup table from SmallSampleLookupData through a map that binds lookup parameters to context
 * expressions.
 */
package gw.sampledata.small;

import entity.UWIssueType;

import gw.api.builder.LookupExpressionFragmentBuilderEnhancement;
import gw.api.builder.UWRuleBuilder;
import gw.api.system.PCLoggerCategory;
import gw.bizrules.databuilder.ExpressionFragmentBuilder;
import gw.bizrules.databuilder.LookupExpressionFragmentBuilder;
import gw.bizrules.databuilder.RuleConditionBuilder;
import gw.bizrules.pcf.ExpressionInputMode;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;

import java.util.HashMap;
import java.util.Map;

import typekey.PolicyLine;
import typekey.RuleConditionType;
import typekey.RuleContextDefinitionKey;
import typekey.RuleOperator;
import typekey.TriggeringPointKey;
import typekey.UWApprovalDurationType;
import typekey.UWIssueBlockingPoint;
import typekey.ValueComparator;
import typekey.ValueFormatterType;

/**
 * Sample data collection that the sample data framework drives through getCollectionName,
 * isAlreadyLoaded and load.
 */
public class SmallSampleUWRuleData extends AbstractSampleDataCollection {

  /**
   * Used as both the rule name and its short description in every language, so renaming it changes
   * both texts at once.
   */
  public static final String HIGH_EXPOSURE_VEHICLE_RULE_NAME = "Vehicle is a high exposure vehicle";

  /**
   * Creates the UW rules for Small policies
   */
  static void load(Bundle bundle) {

    // Keys are the lookup's parameter names and values are expressions evaluated against the
    // iterated paVehicle. The keys must match the parameters the lookup definition expects, or the
    // lookup cannot bind them.
    Map<String, String> vehicleLookupYearSymbols = new HashMap<String, String>();
    vehicleLookupYearSymbols.put("VehicleMake", "paVehicle.Make");
    vehicleLookupYearSymbols.put("VehicleModel", "paVehicle.Model");
    vehicleLookupYearSymbols.put("Year", "paVehicle.Year");

    // Same as the map above except for Year, which is shifted back one. For a 2020 vehicle the
    // first lookup asks about 2020 and this one about 2019.
    Map<String, String> vehicleLookupYearMinusOneSymbols = new HashMap<String, String>();
    vehicleLookupYearMinusOneSymbols.put("VehicleMake", "paVehicle.Make");
    vehicleLookupYearMinusOneSymbols.put("VehicleModel", "paVehicle.Model");
    vehicleLookupYearMinusOneSymbols.put("Year", "paVehicle.Year-1");

    // Builds a lookup call against the high exposure vehicle table using the same-year symbols. It
    // is given an always-true condition, so the lookup request has no filter of its own.
    LookupExpressionFragmentBuilder vehicleLeftOperandYear = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.HIGHEXPOSUREVEHICLECODE, vehicleLookupYearSymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    // Previous-year counterpart. The rule that follows combines both lookups with ALLOR, so it
    // raises an issue when either year matches. Its issue key embeds the vehicle's FixedId, giving
    // one issue per vehicle. It also sets withAutoApprovable(true) after the rest of the chain,
    // which overrides the default of false.
    LookupExpressionFragmentBuilder vehicleLeftOperandYearMinusOne = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.HIGHEXPOSUREVEHICLECODE, vehicleLookupYearMinusOneSymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    (((getDefaultBuilder().withName(HIGH_EXPOSURE_VEHICLE_RULE_NAME)
        .withCode("IsHighExposureVehicle")
        .withDescription("Check if vehicle of the same or previous year is a high exposure vehicle")
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE))
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLOR)
            .addRuleConditionLine(vehicleLeftOperandYear, RuleOperator.TC_ISTRUE, (ExpressionFragmentBuilder) null)
            .addRuleConditionLine(vehicleLeftOperandYearMinusOne, RuleOperator.TC_ISTRUE, (ExpressionFragmentBuilder) null)))
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages(HIGH_EXPOSURE_VEHICLE_RULE_NAME, ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("Vehicle: ${paVehicle.Make}, ${paVehicle.Model}, ${paVehicle.Year} is a high exposure vehicle", ExpressionInputMode.template)
        .withAvailableToRun(true))
        .withAutoApprovable(true)
        .create(bundle);

    // Binds the lookup's Code and ClassIndicator parameters to the building's class code, so a
    // match needs both values to fit a table row.
    Map<String, String> hazardousCodeSymbols = new HashMap<String, String>();
    hazardousCodeSymbols.put("Code", "cpBuilding.ClassCode.Code");
    hazardousCodeSymbols.put("ClassIndicator", "cpBuilding.ClassCode.ClassIndicator");

    // Operand for the hazardous classification rule that follows. That rule's ALLAND holds a
    // single ISTRUE line, so it fires exactly when the lookup reports true for the building. Its
    // issue key carries the building's FixedId, giving one issue per building.
    LookupExpressionFragmentBuilder hazardousCodeLeftOperand = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.UWINTERVENTIONCLASSIFICATIONCODE, hazardousCodeSymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    (((getDefaultBuilder().withName("Classification code is hazardous")
        .withCode("IsClassificationCodeHazardous")
        .withDescription("Check if classification code is hazardous")
        .withPolicyLine(PolicyLine.TC_COMMERCIALPROPERTYLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CPPOLICYBUILDINGITERATIVE))
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addRuleConditionLine(hazardousCodeLeftOperand, RuleOperator.TC_ISTRUE, (ExpressionFragmentBuilder) null)))
        .withIssueKeyParam("CP Building:${cpBuilding.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Classification code is hazardous", ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("Classification code: ${cpBuilding.ClassCode.Classification} of building: ${cpBuilding.DisplayName} is hazardous", ExpressionInputMode.template)
        .withAvailableToRun(true))
        .create(bundle);

    // State and County come from the dwelling's location; both are needed because the coastal
    // table is keyed on the pair.
    Map<String, String> coastalCountySymbols = new HashMap<String, String>();
    coastalCountySymbols.put("State", "hopDwelling.Location.State");
    coastalCountySymbols.put("County", "hopDwelling.Location.County");

    // The rule below uses this operand twice under ALLAND: first to require that the lookup
    // returns a value, then in "2" LESSTHANOREQUAL operand. For example, an exposure level of 3
    // gives 2 <= 3, true, and an issue is raised. A level of 1 gives 2 <= 1, false, and no issue
    // is raised.
    LookupExpressionFragmentBuilder coastalOperand = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.COASTALEXPOSURECOUNTYCODE, coastalCountySymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    (((getDefaultBuilder().withName("Coastal county has a high flood exposure level")
        .withCode("CoastalCountyExposureLevel")
        .withDescription("Check if coastal county has a high flood exposure level")
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE))
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addRuleConditionLine(coastalOperand, RuleOperator.TC_HASAVALUE, (ExpressionFragmentBuilder) null)
            .addRuleConditionLine("2", RuleOperator.TC_LESSTHANOREQUAL, coastalOperand)))
        .withIssueKeyParam("Homeowner dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Coastal county has a high flood exposure level", ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("Coastal county: ${hopDwelling.Location.County} in ${hopDwelling.Location.State} has a high flood exposure level", ExpressionInputMode.template)
        .withAvailableToRun(true))
        .create(bundle);

    // Same coastal lookup as the homeowners rule, but the symbols read from cpLocation, so the
    // rule iterates commercial property locations instead of dwellings.
    Map<String, String> cpCoastalCountySymbols = new HashMap<String, String>();
    cpCoastalCountySymbols.put("State", "cpLocation.Location.State");
    cpCoastalCountySymbols.put("County", "cpLocation.Location.County");

    // Operand for the commercial property coastal rule, which uses the same has-value check and
    // the same threshold of 2 as the homeowners version. Its issue key uses the location's
    // FixedId. It also calls withLongDescParam with "Coastal" before setting the long description
    // for all languages.
    LookupExpressionFragmentBuilder cpCoastalOperand = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.COASTALEXPOSURECOUNTYCODE, cpCoastalCountySymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    (((getDefaultBuilder().withName("CP coastal county has a high flood exposure level")
        .withCode("CPCoastalCountyExposureLevel")
        .withDescription("Check if CP coastal county has a high flood exposure level")
        .withPolicyLine(PolicyLine.TC_COMMERCIALPROPERTYLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CPPOLICYLOCATIONITERATIVE))
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addRuleConditionLine(cpCoastalOperand, RuleOperator.TC_HASAVALUE, (ExpressionFragmentBuilder) null)
            .addRuleConditionLine("2", RuleOperator.TC_LESSTHANOREQUAL, cpCoastalOperand)))
        .withIssueKeyParam("CPLocation:${cpLocation.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("CP coastal county has a high flood exposure level", ExpressionInputMode.template)
        .withLongDescParam("Coastal", (String) null, ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("CP coastal county: ${cpLocation.Location.County} in ${cpLocation.Location.State} has a high flood exposure level", ExpressionInputMode.template)
        .withAvailableToRun(true))
        .create(bundle);

    // The breed is matched by its display name rather than a code, so the ineligible breed table
    // must hold the same text the breed shows.
    Map<String, String> dogBreedSymbols = new HashMap<String, String>();
    dogBreedSymbols.put("DogBreed", "hopDwellAnimal.AnimalBreed.DisplayName");

    // Operand for the ineligible dog breed rule, which iterates animals on a dwelling and uses one
    // ISTRUE line. The long description names both the breed and the owning dwelling.
    LookupExpressionFragmentBuilder dogBreedLeftOperand = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.INELIGIBLEDOGBREEDCODE, dogBreedSymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    (((getDefaultBuilder().withName("Dwelling animal is an ineligible dog breed")
        .withCode("IsDangerousDogBreed")
        .withDescription("Check if animal is a ineligible dog breed")
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGANIMALITERATIVE))
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addRuleConditionLine(dogBreedLeftOperand, RuleOperator.TC_ISTRUE, (ExpressionFragmentBuilder) null)))
        .withIssueKeyParam("Homeowner Dwelling Animal:${hopDwellAnimal.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Dwelling animal is an ineligible dog breed", ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("Dwelling animal: ${hopDwellAnimal.AnimalBreed.DisplayName} in ${hopDwellAnimal.HOPDwelling.DisplayName} is an ineligible dog breed", ExpressionInputMode.template)
        .withAvailableToRun(true))
        .create(bundle);

    // The fire protection class code is turned into a string with toString() before it is passed
    // as Score. LineOfBusiness takes the homeowners line's pattern code, so the same unacceptable
    // fire protection table can serve more than one line.
    Map<String, String> fireProtectionSymbols = new HashMap<String, String>();
    fireProtectionSymbols.put("Score", "hopDwelling.Location.FireProtectClass.Code.toString()");
    fireProtectionSymbols.put("LineOfBusiness", "hopLine.PatternCode");

    // Operand for the homeowners fire protection rule. Unlike the commercial property version
    // below, that rule has no separate has-value check on FireProtectClass.
    LookupExpressionFragmentBuilder fireProtectionLeftOperand = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.UNACCEPTABLEFIREPROTECTIONCODE, fireProtectionSymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    (((getDefaultBuilder().withName("Score indicates unacceptable fire protection risk")
        .withCode("IsUnacceptableFireProtection")
        .withDescription("Check if score indicates unacceptable fire protection risk")
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE))
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addRuleConditionLine(fireProtectionLeftOperand, RuleOperator.TC_ISTRUE, (ExpressionFragmentBuilder) null)))
        .withIssueKeyParam("Homeowner Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Score indicates unacceptable fire protection risk", ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("Fire protection score is ${hopDwelling.Location.FireProtectClass.DisplayName}, with location: ${hopDwelling.Location.DisplayName}, indicates unacceptable fire protection risk", ExpressionInputMode.template)
        .withAvailableToRun(true))
        .create(bundle);

    // Mirrors the homeowners symbols. The line of business is reached through the location's
    // CPLine because the context iterates locations.
    Map<String, String> cpFireProtectionSymbols = new HashMap<String, String>();
    cpFireProtectionSymbols.put("Score", "cpLocation.Location.FireProtectClass.Code.toString()");
    cpFireProtectionSymbols.put("LineOfBusiness", "cpLocation.CPLine.PatternCode");

    // The rule below adds a has-value line on cpLocation.Location.FireProtectClass before the
    // lookup line. Under ALLAND both lines must hold, so a location with no fire protection class
    // does not raise this issue.
    LookupExpressionFragmentBuilder cpFireProtectionLeftOperand = LookupExpressionFragmentBuilderEnhancement.createRuleLookupRequestDefBuilder(new LookupExpressionFragmentBuilder(), SmallSampleLookupData.UNACCEPTABLEFIREPROTECTIONCODE, cpFireProtectionSymbols).withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE));
    (((getDefaultBuilder().withName("CP score indicates unacceptable fire protection risk")
        .withCode("CPIsUnacceptableFireProtection")
        .withDescription("Check if CP score indicates unacceptable fire protection risk")
        .withPolicyLine(PolicyLine.TC_COMMERCIALPROPERTYLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CPPOLICYLOCATIONITERATIVE))
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addHasValueRuleConditionLine("cpLocation.Location.FireProtectClass", RuleOperator.TC_HASAVALUE)
            .addRuleConditionLine(cpFireProtectionLeftOperand, RuleOperator.TC_ISTRUE, (ExpressionFragmentBuilder) null)))
        .withIssueKeyParam("CPLocation:${cpLocation.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("CP score indicates unacceptable fire protection risk", ExpressionInputMode.template)
        .withLongDescParamForAllLanguages("CP fire protection score is ${cpLocation.Location.FireProtectClass.DisplayName}, with location: ${cpLocation.DisplayName}, indicates unacceptable fire protection risk", ExpressionInputMode.template)
        .withAvailableToRun(true))
        .create(bundle);

  }

  /**
   * Generic builder used by all issue types.
   */
  static UWRuleBuilder getDefaultBuilder() {
    // Returns a fresh builder on each call, so rules never share builder state. The defaults are:
    // triggered before quote, blocking the quote, not auto-approvable, approvals non-blocking and
    // rescinded, no comparator, unformatted values, an always-true condition and not available to
    // run. Callers override name, code, line, context and condition, and set
    // withAvailableToRun(true). A rule that skips that call stays unavailable.
    return ((new UWRuleBuilder().withTriggeringPointKey(TriggeringPointKey.TC_PREQUOTE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_GENERICPOLICY))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTE)
        .withAutoApprovable(false)
        .withDefaultApprovalBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withDefaultDurationType(UWApprovalDurationType.TC_RESCINDED)
        .withDefaultEditBeforeBind(false)
        .withComparator(ValueComparator.TC_NONE)
        .withValueFormatter(ValueFormatterType.TC_UNFORMATTED)
        .withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE)))
        .withAvailableToRun(false);
  }

  /**
   * Display name the sample data framework shows for this collection.
   */
  @Override
  public String getCollectionName() {
    return "Small Lookup Table Definitions";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // Only the vehicle rule's code is checked. If that rule exists, the whole collection counts as
    // loaded, even when the other rules are absent.
    return UWIssueType.finder.findUWIssueTypeByCode("IsHighExposureVehicle") != null;
  }

  @Override
  public void load() {
    // Checking first keeps repeated calls from creating duplicate rules.
    if (!isAlreadyLoaded()) {
      // Runs the loading block in a new bundle, passing "su" as the second argument.
      Transaction.runWithNewBundle(new LoadCollectionBlock(), "su");
    }
  }

  /**
   * Loads the UW rules into the bundle supplied by the transaction.
   */
  private static class LoadCollectionBlock implements Transaction.BlockRunnable {
    /**
     * Receives the bundle from the transaction, and all rules are created in it.
     */
    public void run(Bundle bundle) {
      // Logs under the sample data category before the rules are built.
      PCLoggerCategory.SAMPLE_DATA.info("  - loading Small UWIssueTypeData ...");
      // Delegates to the static loader so that building the rules stays separate from managing the
      // transaction.
      SmallSampleUWRuleData.load(bundle);
    }
  }
}

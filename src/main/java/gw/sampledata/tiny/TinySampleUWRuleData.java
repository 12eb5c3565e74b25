/*
 * Seeds the underwriting issue types for personal auto and homeowners, plus a set of externally
 * managed issue types, using UWRuleBuilder chains. Most personal auto and homeowners types carry
 * an evaluation rule. load() returns at once when an issue type coded PANumberOfVehicles already
 * exists. Otherwise it runs LoadProcedure inside Transaction.runWithNewBundle, adapting that Gosu
 * procedure to Transaction.BlockRunnable through BlockRunnableProxy. LoadProcedure logs and calls
 * load(Bundle), which builds each type from a fresh getDefaultBuilder, overrides selected settings
 * and calls create with the one shared bundle. PANumberOfVehicles is created in that same bundle
 * as all the rest, so its presence is taken as the sign that the set was loaded.
 */
package gw.sampledata.tiny;

import entity.UWIssueType;

import gw.api.builder.UWRuleBuilder;
import gw.api.locale.DisplayKey;
import gw.api.system.PCLoggerCategory;
import gw.bizrules.databuilder.CountExpressionFragmentBuilder;
import gw.bizrules.databuilder.ExpressionFragmentBuilders;
import gw.bizrules.databuilder.ListExpressionFragmentBuilder;
import gw.bizrules.databuilder.RuleConditionBuilder;
import gw.bizrules.databuilder.RuleConditionLineBuilder;
import gw.bizrules.pcf.ExpressionInputMode;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;
import gw.transaction.Transaction.BlockRunnable;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.BodyType;
import typekey.Currency;
import typekey.DwellingOccupancyType;
import typekey.HOPCoverageForm;
import typekey.Job;
import typekey.PlumbingType;
import typekey.PolicyLine;
import typekey.RuleConditionType;
import typekey.RuleContextDefinitionKey;
import typekey.RuleOperator;
import typekey.SpecificHazard;
import typekey.TriggeringPointKey;
import typekey.UWApprovalDurationType;
import typekey.UWIssueBlockingPoint;
import typekey.UWValueAssignmentType;
import typekey.ValueComparator;
import typekey.ValueFormatterType;
import typekey.VehicleType;
import typekey.WiringType;

/**
 * Implements IGosuClassObject so the Gosu runtime can ask it for its type through
 * getIntrinsicType. All loading work is static and reached through load(). The nested proxy and
 * procedure classes exist only to get a bundle from the transaction API into load(Bundle).
 */
@SuppressWarnings({"UnusedDeclaration" , "IfStatementWithTooManyBranches"})
public class TinySampleUWRuleData implements IGosuClassObject {
  static {
    // Runs the runtime bootstrap during class initialization, which Java completes before load()
    // or isAlreadyLoaded() can execute.
    Bootstrap.init();
  }

  // Adapts a Gosu block to Transaction.BlockRunnable
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    /**
     * The wrapped Gosu block, set once by the constructor. Both run and toString delegate to it,
     * so a null block would fail at the first call to either method rather than at construction.
     */
    final IBlock _block;
    /**
     * Assigned in the static initializer below, after the bootstrap call, to the nested-type name
     * of the interface this proxy implements.
     */
    static final String $REDRUM;

    static {
      // Same runtime bootstrap as the outer class. It runs before the constant below is assigned,
      // so it completes before this nested class can be used.
      Bootstrap.init();
      // Written with a dot between Transaction and BlockRunnable, the source-level nested name,
      // not the binary name with a dollar sign.
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    /**
     * load() passes a new LoadProcedure here. That block expects exactly one argument, which run
     * supplies as the bundle, so any block wrapped here must take a single Bundle.
     */
    public BlockRunnableProxy(IBlock block) {
      _block = block;
    }

    /**
     * Delegates to the wrapped block so anything printing this runnable shows the procedure inside
     * rather than the proxy.
     */
    @Override
    public String toString() {
      return _block.toString();
    }

    /**
     * Called by Transaction.runWithNewBundle with the bundle it created. The bundle is packed into
     * a one-element array because invokeWithArgs takes its arguments as an array.
     */
    public void run(Bundle bundle) {
      Bundle[] args = new Bundle[1];
      args[0] = bundle;
      // For LoadProcedure, the single element ends up in invoke(Object), which casts it back to
      // Bundle and runs the whole load with it.
      _block.invokeWithArgs(args);
    }

    /**
     * Satisfies IGosuClassObject by asking the Gosu runtime for this proxy's type.
     */
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  // Public entry point for loading the set. Once the marker type exists, later calls return at the
  // check without opening a bundle, so calling it again does not repeat the creates.
  public static void load() {
    // Only the PANumberOfVehicles code is checked. If that type were removed while others
    // remained, the next call would run every create in load(Bundle) again.
    if (isAlreadyLoaded()) {
      return;
    }
    // runWithNewBundle takes a BlockRunnable rather than a Gosu procedure, hence the proxy around
    // LoadProcedure. Every create in load(Bundle) goes into the one bundle that this call
    // supplies.
    Transaction.runWithNewBundle(new BlockRunnableProxy(new LoadProcedure()));
  }

  // One-argument Gosu procedure that performs the load once it is handed a bundle. load() wraps it
  // in BlockRunnableProxy, and the proxy's run is what feeds it the bundle.
  public static class LoadProcedure extends Procedure1 {
    static {
      // Runtime bootstrap for this nested class, run at its first initialization just like the
      // outer class's block.
      Bootstrap.init();
    }

    /**
     * Declared final, so a subclass cannot change the cast-log-load sequence that the proxy relies
     * on.
     */
    @Override
    public final void invoke(Object b) {
      // The argument arrives as Object. Anything other than a Bundle fails here with a
      // ClassCastException, before the log line and before any issue type is built.
      Bundle bundle = (Bundle) b;
      // Logs at info level under the sample-data category before the first builder runs, so the
      // message appears even if a later create fails.
      PCLoggerCategory.SAMPLE_DATA.info("  - loading Tiny UWIssueTypeData ...");
      // Delegates to the package-private overload, which makes every builder call against this
      // same bundle.
      TinySampleUWRuleData.load(bundle);
    }
  }

  // Package-private test used by load(). A non-null lookup result for the first code that
  // load(Bundle) creates counts as the whole set being present.
  static boolean isAlreadyLoaded() {
    // The lookup is by code. PANumberOfVehicles must keep this code and stay in load(Bundle), or
    // the check never succeeds and every load() call builds the full set again.
    return UWIssueType.finder.findUWIssueTypeByCode("PANumberOfVehicles") != null;
  }


  // Builds every issue type in a fixed order, each as a chain that starts from getDefaultBuilder,
  // overrides chosen fields and ends with create(bundle). The first chain, PANumberOfVehicles,
  // evaluates once per policy: paVehicles.length >= 5 means 4 vehicles raise nothing and 5 raise
  // one issue. It uses the literal key PANumberOfVehicles, since at most one is wanted per policy.
  // It reports the vehicle count as its value, with an integer formatter, a numeric less-or-equal
  // comparator and an offset-amount default of one.
  static void load(Bundle bundle) {
    // Personal auto
    getDefaultBuilder()
        .withCode("PANumberOfVehicles")
        .withComparator(ValueComparator.TC_NUMERIC_LE)
            .withDefaultDurationType(UWApprovalDurationType.TC_ENDOFTERM)
            .withDefaultEditBeforeBind(true)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_OFFSETAMOUNT)
            .withDefaultValueOffsetAmount(BigDecimal.ONE)
        .withDescription("PA: The number of vehicles on the policy requires approval")
        .withName("PA: Number of vehicles")
        .withValueFormatter(ValueFormatterType.TC_INTEGER)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICY)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("paVehicles.length", RuleOperator.TC_GREATERTHANOREQUAL, "5"))
        .withIssueKeyParam("PANumberOfVehicles", ExpressionInputMode.template)
        .withShortDescParam("Five or more vehicles on Personal Auto policy", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Policy contains ${paVehicles.length} vehicles", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Cinq véhicules ou plus sur le contrat Automobile personnelle", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le contrat contient ${paVehicles.length} véhicules", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Cinq véhicules ou plus sur le contrat Automobile personnelle", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le contrat contient ${paVehicles.length} véhicules", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("個人用自動車保険に 5 台以上の車両が含まれています", "ja", ExpressionInputMode.template)
        .withLongDescParam("保険契約に ${paVehicles.length} 台の車両が含まれています", "ja", ExpressionInputMode.template)
        .withValueParam("${paVehicles.length}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Evaluated once per vehicle. With all-or, either line raises the issue: the garage postal
    // code has no value, or its part before the first hyphen differs from the same part of the
    // primary named insured's primary address code. Because both sides are split on the hyphen, a
    // code with a hyphenated suffix and a bare code with the same prefix compare equal. Approval
    // by default blocks issuance and lasts one year. Descriptions are given for the null locale
    // and then fr_FR, fr_CA and ja, each as a template whose ${...} parts are filled from the rule
    // context.
    getDefaultBuilder()
        .withCode("PAGaragingZip")
            .withDefaultApprovalBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSISSUANCE)
            .withDefaultDurationType(UWApprovalDurationType.TC_ONEYEAR)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLOR)
            .addHasValueRuleConditionLine("paVehicle.GarageLocation.PostalCode", RuleOperator.TC_HASNOVALUE)
            .addRuleConditionLine("paVehicle.GarageLocation.PostalCode.split(\"-\").first()", RuleOperator.TC_NOTEQUALS,
                "policyPeriod.PrimaryNamedInsured.AccountContactRole.AccountContact.Contact.PrimaryAddress.PostalCode.split(\"-\").first()"))
        .withDescription("PA: The zip of principle garaging doesn't match the address of the primary insured")
        .withName("PA: Zip of principal garaging mismatch")
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Inconsistent garaging ZIP code", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle ${paVehicle} is garaged in ZIP code ${paVehicle.GarageLocation.PostalCode}, which doesn't match the primary insured's ZIP code of ${policyPeriod.PrimaryNamedInsured.AccountContactRole.AccountContact.Contact.PrimaryAddress.PostalCode}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Code postal du garage incohérent", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} est au garage à l'emplacement ayant le code postal ${paVehicle.GarageLocation.PostalCode}, ce qui ne correspond pas au code postal du client de ${policyPeriod.PrimaryNamedInsured.AccountContactRole.AccountContact.Contact.PrimaryAddress.PostalCode}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Code postal du garage incohérent", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} est au garage à l'emplacement ayant le code postal ${paVehicle.GarageLocation.PostalCode}, ce qui ne correspond pas au code postal du client de ${policyPeriod.PrimaryNamedInsured.AccountContactRole.AccountContact.Contact.PrimaryAddress.PostalCode}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("車庫の郵便番号が矛盾しています", "ja", ExpressionInputMode.template)
        .withLongDescParam("車両 ${paVehicle} は郵便番号 ${paVehicle.GarageLocation.PostalCode} の地域で保管されていますが、これは主たる被保険者の郵便番号 ${policyPeriod.PrimaryNamedInsured.AccountContactRole.AccountContact.Contact.PrimaryAddress.PostalCode} と一致しません", "ja", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Compares VehicleType with the Other typekey through a typekey expression fragment rather
    // than a string operand. The key embeds the vehicle's FixedId, so two matching vehicles on one
    // policy yield two distinct issue keys. No comparator or value formatter is set, so the none
    // and unformatted defaults stay.
    getDefaultBuilder()
        .withCode("PAOtherVehicleType")
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("paVehicle.VehicleType", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(VehicleType.TC_OTHER))
        )
        .withDescription("PA: A vehicle has a type of \"Other\"")
        .withName("PA: Vehicle type of \"Other\"")
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Vehicle type: Other", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle ${paVehicle} has a vehicle type of \"Other\"", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Type de véhicule: Autre", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a un type de véhicule \"Autre\"", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Type de véhicule: Autre", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a un type de véhicule \"Autre\"", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("車両の種類： その他", "ja", ExpressionInputMode.template)
        .withLongDescParam("車両 ${paVehicle} の種類が「その他」です", "ja", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Externally manage these
    getDefaultBuilder()
            .withCode("ChangedProducerOrg")
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDefaultEditBeforeBind(true)
            .withDescription("Raised when Producer Organization has been changed from previous value.")
            .withName("Producer Organization Changed")
            .withExternallyManaged(true)
            .create(bundle);

    // Same shape as ChangedProducerOrg just above: next-change duration, edit before bind, and
    // externally managed. No condition, key or description parameters are set, so the default
    // always-true condition and the false available-to-run flag from getDefaultBuilder remain.
    getDefaultBuilder()
            .withCode("ChangedProducerCode")
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDefaultEditBeforeBind(true)
            .withDescription("Raised when Producer Code  has been changed from previous value.")
            .withName("Producer Code Changed")
            .withExternallyManaged(true)
            .create(bundle);

    // Narrows PAOtherVehicleType with all-and: type Other and body type not Motorcycle. An Other
    // motorcycle raises PAOtherVehicleType only, while an Other vehicle with any other body type
    // raises both rules. The two rules use the same Vehicle:FixedId key template.
    getDefaultBuilder()
        .withCode("PAOtherVehicleTypeNonMotorcycle")
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
        .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addRuleConditionLine("paVehicle.VehicleType", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(VehicleType.TC_OTHER))
            .addRuleConditionLine("paVehicle.BodyType", RuleOperator.TC_NOTEQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(BodyType.TC_MOTORCYCLE))
        )
        .withDescription("PA: A vehicle has a type of \"Other\" and a body type other than \"Motorcycle\"")
        .withName("PA: Vehicle type of \"Other\" and not \"Motorcycle\"")
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Special-use vehicle", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle ${paVehicle} has a vehicle type of \"Other\" and is not a motorcycle", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Véhicule à utilisation spéciale", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a un type de véhicule \"Autre\" et n\'est pas une motocyclette", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Véhicule à utilisation spéciale", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a un type de véhicule \"Autre\" et n\'est pas une motocyclette", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("特別用途車両", "ja", ExpressionInputMode.template)
        .withLongDescParam("車両 ${paVehicle} の種類は「その他」で、オートバイではありません", "ja", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Sets blocks-quote for the issue but blocks-bind for the default approval. Under all-and, a
    // vehicle with no VIN fails the first line and so cannot raise this issue. The second line
    // relies on startsWith, which matches FRE by exact case only.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTE)
        .withCode("PAVINStartsWithFRE")
            .withDefaultApprovalBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDefaultEditBeforeBind(true)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addHasValueRuleConditionLine("paVehicle.Vin", RuleOperator.TC_HASAVALUE)
            .addTrueFalseRuleConditionLine("paVehicle.Vin.startsWith(\"FRE\")", RuleOperator.TC_ISTRUE))
        .withDescription("PA: The vehicle's VIN number beings with FRE")
        .withName("PA: Vehicle VIN beings with FRE")
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Vehicle requires FRE approval", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle with VIN number ${paVehicle.Vin}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Le véhicule nécessite l'approbation FRE", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Véhicule ayant le numéro d'identification de véhicule ${paVehicle.Vin}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Le véhicule nécessite l'approbation FRE", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Véhicule ayant le numéro d'identification de véhicule ${paVehicle.Vin}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("車両には FRE 承認が必要です", "ja", ExpressionInputMode.template)
        .withLongDescParam("車台番号 ${paVehicle.Vin} の車両", "ja", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Raises when CostNew.Amount is greater than 100000, so exactly 100000 does not raise and
    // 100000.01 does. The condition compares the bare amount with no currency. The reported value
    // is the full CostNew amount, which the monetary less-or-equal comparator and the ten-percent
    // offset default then work with.
    getDefaultBuilder()
        .withCode("PAHighValueAuto")
        .withComparator(ValueComparator.TC_MONETARY_LE)
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDefaultEditBeforeBind(true)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_OFFSETPERCENT)
            .withDefaultValueOffsetAmount(new BigDecimal("10"))
        .withDescription("PA: High value vehicle")
        .withName("PA: High value vehicle")
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("paVehicle.CostNew.Amount", RuleOperator.TC_GREATERTHAN, "100000"))
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("High-value vehicle", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle ${paVehicle} has a stated value of ${Util.renderAsCurrency(paVehicle.CostNew)}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Véhicule de grande valeur", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a une valeur déclarée de ${Util.renderAsCurrency(paVehicle.CostNew)}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Véhicule de grande valeur", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a une valeur déclarée de ${Util.renderAsCurrency(paVehicle.CostNew)}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("高額車両", "ja", ExpressionInputMode.template)
        .withLongDescParam("車両 ${paVehicle} の表示価格は ${Util.renderAsCurrency(paVehicle.CostNew)} です", "ja", ExpressionInputMode.template)
        .withValueParam("${paVehicle.CostNew}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Evaluated per driver and non-blocking. All-and requires the driver not to be excluded, a
    // date of birth present, and Age below 25, so age 24 raises and 25 does not. Excluded drivers
    // are left to PAExcludedDriver further down. The value is the age, with a numeric
    // greater-or-equal comparator and a fixed default assignment.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withCode("PADriverUnder25")
        .withComparator(ValueComparator.TC_NUMERIC_GE)
            .withDefaultDurationType(UWApprovalDurationType.TC_ONEYEAR)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("PA: Driver under 25 years of age")
        .withName("PA: Driver under 25")
        .withValueFormatter(ValueFormatterType.TC_INTEGER)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYDRIVERITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
        .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addTrueFalseRuleConditionLine("paDriver.Excluded", RuleOperator.TC_ISFALSE)
            .addHasValueRuleConditionLine("paDriver.DateOfBirth", RuleOperator.TC_HASAVALUE)
            .addRuleConditionLine("paDriver.Age", RuleOperator.TC_LESSTHAN, "25"))
        .withIssueKeyParam("Driver:${paDriver.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Driver under 25", (String) null, ExpressionInputMode.template)
        .withLongDescParam("${paDriver}'s age is ${paDriver.Age}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Conducteur de moins de 25 ans", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("L'âge de ${paDriver} est ${paDriver.Age}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Conducteur de moins de 25 ans", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("L'âge de ${paDriver} est ${paDriver.Age}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("運転者が 25 歳未満", "ja", ExpressionInputMode.template)
        .withLongDescParam("${paDriver} 様の年齢は ${paDriver.Age} 歳です", "ja", ExpressionInputMode.template)
        .withValueParam("${paDriver.Age}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Evaluated per vehicle, reaching the driver through paVehicle.PrimaryDriver.PolicyDriver. The
    // key uses the driver's FixedId, so two vehicles sharing a primary driver produce the same key
    // string. Unlike PADriverUnder25, there is no Excluded line. Approval lasts to end of term and
    // allows edits before bind.
    getDefaultBuilder()
        .withCode("PAPrimaryDriverUnder25")
        .withComparator(ValueComparator.TC_NUMERIC_GE)
            .withDefaultDurationType(UWApprovalDurationType.TC_ENDOFTERM)
            .withDefaultEditBeforeBind(true)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("PA: Primary driver under 25 years of age")
        .withName("PA: Primary driver under 25")
        .withValueFormatter(ValueFormatterType.TC_INTEGER)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
        .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addHasValueRuleConditionLine("paVehicle.PrimaryDriver.PolicyDriver.DateOfBirth", RuleOperator.TC_HASAVALUE)
            .addRuleConditionLine("paVehicle.PrimaryDriver.PolicyDriver.Age", RuleOperator.TC_LESSTHAN, "25")
        )
        .withIssueKeyParam("Driver:${paVehicle.PrimaryDriver.PolicyDriver.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Primary Driver under 25", (String) null, ExpressionInputMode.template)
        .withLongDescParam("${paVehicle.PrimaryDriver.PolicyDriver}'s age is ${paVehicle.PrimaryDriver.PolicyDriver.Age}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Le conducteur principal a moins de 25 ans", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("L'âge de ${paVehicle.PrimaryDriver.PolicyDriver} est ${paVehicle.PrimaryDriver.PolicyDriver.Age}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Le conducteur principal a moins de 25 ans", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("L'âge de ${paVehicle.PrimaryDriver.PolicyDriver} est ${paVehicle.PrimaryDriver.PolicyDriver.Age}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("主な運転者が 25 歳未満", "ja", ExpressionInputMode.template)
        .withLongDescParam("${paVehicle.PrimaryDriver.PolicyDriver} 様の年齢は ${paVehicle.PrimaryDriver.PolicyDriver.Age} 歳です", "ja", ExpressionInputMode.template)
        .withValueParam("${paVehicle.PrimaryDriver.PolicyDriver.Age}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // The always-true condition at the pre-quote-release trigger means every personal auto policy
    // reaching that point raises this issue. The total premium is its value, which approval
    // compares with monetary less-or-equal. It is auto-approvable and blocks quote release, and
    // its default offset is 5 in USD rather than the period's currency.
    getDefaultBuilder()
        .withAutoApprovable(true)
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
        .withTriggeringPointKey(TriggeringPointKey.TC_PREQUOTERELEASE)
        .withCode("PATotalPremium")
        .withComparator(ValueComparator.TC_MONETARY_LE)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_OFFSETAMOUNT)
            .withDefaultValueOffsetAmount(new BigDecimal("5"))
            .withDefaultValueOffsetCurrency(Currency.TC_USD)
        .withDescription("PA: Total premium")
        .withName("PA: Total premium")
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICY)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE)
        )
        .withIssueKeyParam("PATotalPremium", ExpressionInputMode.template)
        .withShortDescParam("Total premium over authority", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Premium of ${Util.renderAsCurrency(policyPeriod.TotalPremiumRPT)} is over authority", (String) null, ExpressionInputMode.template)
        .withShortDescParam("La prime totale dépasse l'habilitation", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("La prime de ${Util.renderAsCurrency(policyPeriod.TotalPremiumRPT)} dépasse l'habilitation", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("La prime totale dépasse l'habilitation", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("La prime de ${Util.renderAsCurrency(policyPeriod.TotalPremiumRPT)} dépasse l'habilitation", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("合計保険料が権限を超えています", "ja", ExpressionInputMode.template)
        .withLongDescParam("${Util.renderAsCurrency(policyPeriod.TotalPremiumRPT)} の保険料は権限を超えています", "ja", ExpressionInputMode.template)
        .withValueParam("${policyPeriod.TotalPremiumRPT}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // The only condition is that a comprehensive deductible value exists, so every vehicle
    // carrying that term raises this issue. Whether it stays open then rests on approval via the
    // monetary greater-or-equal comparator and auto-approval. The value pairs the option value
    // with the coverage currency through Util.monetaryAmount, so a monetary comparison is
    // possible.
    getDefaultBuilder().withAutoApprovable(true)
        .withCode("PACompDeductible")
        .withComparator(ValueComparator.TC_MONETARY_GE)
            .withDefaultDurationType(UWApprovalDurationType.TC_ENDOFTERM)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("PA: Comprehensive deductible")
        .withName("PA: Comprehensive deductible")
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .addHasValueRuleConditionLine(
                "paVehicle.PAComprehensiveCov.PACompDeductibleTerm.OptionValue.Value",
                RuleOperator.TC_HASAVALUE
            )
        )
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Cov terms outside authority", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle ${paVehicle} has a comprehensive deductible of ${Util.renderAsCurrency(paVehicle.PAComprehensiveCov.PACompDeductibleTerm.OptionValue.Value, paVehicle.PAComprehensiveCov.Currency)}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Conditions de garantie hors habilitation", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a une franchise complète de ${Util.renderAsCurrency(paVehicle.PAComprehensiveCov.PACompDeductibleTerm.OptionValue.Value, paVehicle.PAComprehensiveCov.Currency)}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Conditions de garantie hors habilitation", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a une franchise complète de ${Util.renderAsCurrency(paVehicle.PAComprehensiveCov.PACompDeductibleTerm.OptionValue.Value, paVehicle.PAComprehensiveCov.Currency)}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("権限外の補償期間", "ja", ExpressionInputMode.template)
        .withLongDescParam("車両 ${paVehicle} の包括免責額は ${Util.renderAsCurrency(paVehicle.PAComprehensiveCov.PACompDeductibleTerm.OptionValue.Value, paVehicle.PAComprehensiveCov.Currency)} です", "ja", ExpressionInputMode.template)
        .withValueParam("${Util.monetaryAmount(paVehicle.PAComprehensiveCov.PACompDeductibleTerm.OptionValue.Value, paVehicle.PAComprehensiveCov.Currency)}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Same structure as PACompDeductible, but for the collision deductible term and currency. It
    // differs only in lasting until the next change instead of end of term.
    getDefaultBuilder().withAutoApprovable(true)
        .withCode("PACollisionDeductible")
        .withComparator(ValueComparator.TC_MONETARY_GE)
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("PA: Collision deductible")
        .withName("PA: Collision deductible")
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .addHasValueRuleConditionLine(
                "paVehicle.PACollisionCov.PACollDeductibleTerm.OptionValue.Value",
                RuleOperator.TC_HASAVALUE
            )
        )
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Cov terms outside authority", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle ${paVehicle} has a collision deductible of ${Util.renderAsCurrency(paVehicle.PACollisionCov.PACollDeductibleTerm.OptionValue.Value, paVehicle.PACollisionCov.Currency)}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Conditions de garantie hors habilitation", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a une franchise de collision de ${Util.renderAsCurrency(paVehicle.PACollisionCov.PACollDeductibleTerm.OptionValue.Value, paVehicle.PACollisionCov.Currency)}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Conditions de garantie hors habilitation", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} a une franchise de collision de ${Util.renderAsCurrency(paVehicle.PACollisionCov.PACollDeductibleTerm.OptionValue.Value, paVehicle.PACollisionCov.Currency)}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("権限外の補償期間", "ja", ExpressionInputMode.template)
        .withLongDescParam("車両 ${paVehicle} の衝突免責額は ${Util.renderAsCurrency(paVehicle.PACollisionCov.PACollDeductibleTerm.OptionValue.Value, paVehicle.PACollisionCov.Currency)} です", "ja", ExpressionInputMode.template)
        .withValueParam("${Util.monetaryAmount(paVehicle.PACollisionCov.PACollDeductibleTerm.OptionValue.Value, paVehicle.PACollisionCov.Currency)}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Evaluated per driver. All-and requires the ApplicableGoodDriverDiscount flag to be false,
    // Util.hasGoodDriverDiscount to report true, and the driver not excluded. The
    // withBlockingPoint call here comes after the default-approval settings in the chain and sets
    // the issue itself to non-blocking.
    getDefaultBuilder()
        .withCode("PAUnappliedGoodDriverDiscount")
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDefaultEditBeforeBind(true)
            .withBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYDRIVERITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
        .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addTrueFalseRuleConditionLine("paDriver.ApplicableGoodDriverDiscount", RuleOperator.TC_ISFALSE)
            .addTrueFalseRuleConditionLine("Util.hasGoodDriverDiscount(paDriver)", RuleOperator.TC_ISTRUE)
            .addTrueFalseRuleConditionLine("paDriver.Excluded", RuleOperator.TC_ISFALSE)
        )
        .withDescription("PA: Driver qualified for good driver discount, but not applied")
        .withName("PA: Unapplied good driver discount")
        .withIssueKeyParam("Driver:${paDriver.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Good Driver discount not applied", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Good driver discount for ${paDriver.FirstName} ${paDriver.LastName} applicable, but not applied", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Remise de bon conducteur non appliquée", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Remise de bon conducteur pour ${paDriver.FirstName} ${paDriver.LastName} applicable, mais non appliquée", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Remise de bon conducteur non appliquée", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Remise de bon conducteur pour ${paDriver.FirstName} ${paDriver.LastName} applicable, mais non appliquée", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("優良運転者割引が適用されていません", "ja", ExpressionInputMode.template)
        .withLongDescParam("${paDriver.FirstName} ${paDriver.LastName} には優良運転者割引が適用可能ですが、適用されていません", "ja", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Requires ApplicableGoodDriverDiscount to be true, the opposite of
    // PAUnappliedGoodDriverDiscount, so no driver can raise both. The evidence issue blocks
    // issuance, and its approval lasts three years.
    getDefaultBuilder()
        .withCode("PAGoodDriverDiscountEvidence")
            .withDefaultDurationType(UWApprovalDurationType.TC_THREEYEARS)
            .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSISSUANCE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYDRIVERITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
        .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addTrueFalseRuleConditionLine("paDriver.ApplicableGoodDriverDiscount", RuleOperator.TC_ISTRUE)
            .addTrueFalseRuleConditionLine("paDriver.Excluded", RuleOperator.TC_ISFALSE)
        )
        .withDescription("PA: Good driver discount requires evidence of qualification")
        .withName("PA: Good driver discount documentation")
        .withIssueKeyParam("Driver:${paDriver.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Good Driver documentation needed", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Policy driver ${paDriver.FirstName} ${paDriver.LastName} needs Good Driver documentation", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Documents de bon conducteur requis", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le conducteur du contrat ${paDriver.FirstName} ${paDriver.LastName} doit fournir des documents de bon conducteur", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Documents de bon conducteur requis", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le conducteur du contrat ${paDriver.FirstName} ${paDriver.LastName} doit fournir des documents de bon conducteur", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("優良運転者証が必要です", "ja", ExpressionInputMode.template)
        .withLongDescParam("保険契約の運転者 ${paDriver.FirstName} ${paDriver.LastName} には優良運転者証が必要です", "ja", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Always true per vehicle, so every vehicle raises an issue carrying its garage state code.
    // That code is checked by the state-set comparator and shown with the state-set formatter. The
    // long description renders the state object while the value uses its Code, so the stored value
    // is the code string. It is auto-approvable and blocks quote release.
    getDefaultBuilder()
        .withAutoApprovable(true)
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
        .withCode("PAGarageState")
        .withComparator(ValueComparator.TC_STATE_SET)
            .withDefaultDurationType(UWApprovalDurationType.TC_THREEYEARS)
        .withDescription("PA: Garage states")
        .withName("PA: Garage states")
        .withValueFormatter(ValueFormatterType.TC_STATESET)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYVEHICLEITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE)
        )
        .withIssueKeyParam("Vehicle:${paVehicle.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("State of garaging", (String) null, ExpressionInputMode.template)
        .withLongDescParam("Vehicle ${paVehicle} garaged in ${paVehicle.AccountLocation.State}", (String) null, ExpressionInputMode.template)
        .withShortDescParam("État de garage", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} est au garage dans ${paVehicle.AccountLocation.State}", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("État de garage", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("Le véhicule ${paVehicle} est au garage dans ${paVehicle.AccountLocation.State}", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("車庫", "ja", ExpressionInputMode.template)
        .withLongDescParam("車両 ${paVehicle} は ${paVehicle.AccountLocation.State} で保管されています", "ja", ExpressionInputMode.template)
        .withValueParam("${paVehicle.AccountLocation.State.Code}", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Policy-wide
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UW1ReviewBlocksQuoteRelease")
        .withDescription("To be reviewed by underwriter 1, blocking quote release")
        .withName("To be reviewed by underwriter 1, blocking quote release")
        .withExternallyManaged(true)
        .create(bundle);

    // One of the manual review types for underwriter 1, underwriter 2 and the manager. Each
    // appears at quote release here and again at bind and issuance further down, with only the
    // blocking point changing. All are externally managed and triggered manually.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UW2ReviewBlocksQuoteRelease")
        .withDescription("To be reviewed by underwriter 2, blocking quote release")
        .withName("To be reviewed by underwriter 2, blocking quote release")
        .withExternallyManaged(true)
        .create(bundle);

    // Manager counterpart of the two quote-release review types above, with identical settings
    // apart from code, name and description.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UWManagerReviewBlocksQuoteRelease")
        .withDescription("To be reviewed by underwriting manager, blocking quote release")
        .withName("To be reviewed by underwriting manager, blocking quote release")
        .withExternallyManaged(true)
        .create(bundle);

    // Renewal
    getDefaultBuilder()
            .withAutoApprovable(true)
            .withTriggeringPointKey(TriggeringPointKey.TC_RENEWAL)
            .withCode("ClaimTotalIncurred")
            .withComparator(ValueComparator.TC_MONETARY_LE)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
            .withDescription("Highest cost claim")
            .withName("Claim total incurred")
            .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
            .withExternallyManaged(true)
            .create(bundle);

    // Renewal-triggered and auto-approvable like ClaimTotalIncurred above. It uses a numeric
    // less-or-equal comparator with a plain number formatter in place of monetary ones, because
    // the value is a ratio.
    getDefaultBuilder()
            .withAutoApprovable(true)
            .withTriggeringPointKey(TriggeringPointKey.TC_RENEWAL)
            .withCode("RatioOfClaimsTotalIncurredToWrittenPremium")
            .withComparator(ValueComparator.TC_NUMERIC_LE)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
            .withDescription("Ratio of claims total incurred to policy written premium")
            .withName("Ratio of claims total incurred to policy written premium")
            .withValueFormatter(ValueFormatterType.TC_NUMBER)
            .withExternallyManaged(true)
            .create(bundle);

    // Same settings as the ratio type above. Only code, description and name differ, so its value
    // is likewise compared as a number.
    getDefaultBuilder()
            .withAutoApprovable(true)
            .withTriggeringPointKey(TriggeringPointKey.TC_RENEWAL)
            .withCode("IncidenceOfClaims")
            .withComparator(ValueComparator.TC_NUMERIC_LE)
            .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
            .withDescription("Incidence of claims")
            .withName("Incidence of claims")
            .withValueFormatter(ValueFormatterType.TC_NUMBER)
            .withExternallyManaged(true)
            .create(bundle);

    // Renewal-triggered with no comparator or formatter override. It carries no value, and the
    // default blocks-bind applies.
    getDefaultBuilder()
            .withTriggeringPointKey(TriggeringPointKey.TC_RENEWAL)
            .withCode("ManualClaimReviewNeeded")
            .withDescription("Too many claims found for automated retrieve")
            .withName("Manual claim review needed")
            .withExternallyManaged(true)
            .create(bundle);

    // Same bare renewal shape as ManualClaimReviewNeeded: externally managed, blocks bind by
    // default, and has no value settings.
    getDefaultBuilder()
            .withTriggeringPointKey(TriggeringPointKey.TC_RENEWAL)
            .withCode("UnableRetrieveClaimInfo")
            .withDescription("Unable to retrieve claims information")
            .withName("Unable to retrieve claims information")
            .withExternallyManaged(true)
            .create(bundle);

    // Sets no trigger point, so the pre-quote default applies. Approval lasts until the next
    // change instead of the rescinded default.
    getDefaultBuilder()
            .withCode("RewritePeriodDates")
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDescription("The rewrite period's dates don't match the dates of the based-on period")
            .withName("Rewrite changes period dates")
            .withExternallyManaged(true)
            .create(bundle);

    // First of three referral-triggered types that differ only in blocking point: non-blocking
    // here, then quote release, then bind.
    getDefaultBuilder()
            .withBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
            .withTriggeringPointKey(TriggeringPointKey.TC_REFERRAL)
            .withCode("ReferralNonBlocking")
            .withDescription("Non-blocking issue generated from UW referral reason")
            .withName("Non-blocking referral")
            .withExternallyManaged(true)
            .create(bundle);

    // Referral type that blocks quote release. It matches ReferralNonBlocking in every setting
    // apart from the blocking point.
    getDefaultBuilder()
            .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
            .withTriggeringPointKey(TriggeringPointKey.TC_REFERRAL)
            .withCode("ReferralBlockingQuote")
            .withDescription("Issue blocking quote generated from UW referral reason")
            .withName("Quote referral")
            .withExternallyManaged(true)
            .create(bundle);

    // No withBlockingPoint call, so blocks-bind comes from getDefaultBuilder. The bind variant of
    // the referral family therefore depends on that default staying as it is.
    getDefaultBuilder()
            .withTriggeringPointKey(TriggeringPointKey.TC_REFERRAL)
            .withCode("ReferralBlockingBind")
            .withDescription("Issue blocking bind generated from UW referral reason")
            .withName("Bind referral")
            .withExternallyManaged(true)
            .create(bundle);

    // Also relies on the default blocks-bind for its blocking point. Only the manual trigger and
    // external management are set explicitly.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UW1ReviewBlocksBind")
        .withDescription("To be reviewed by underwriter 1, blocking bind")
        .withName("To be reviewed by underwriter 1, blocking bind")
        .withExternallyManaged(true)
        .create(bundle);

    // Issuance variant of the underwriter 1 review, overriding the default with blocks-issuance.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSISSUANCE)
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UW1ReviewBlocksIssuance")
        .withDescription("To be reviewed by underwriter 1, blocking issuance")
        .withName("To be reviewed by underwriter 1, blocking issuance")
        .withExternallyManaged(true)
        .create(bundle);

    // Underwriter 2 bind review, again taking blocks-bind from the default.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UW2ReviewBlocksBind")
        .withDescription("To be reviewed by underwriter 2, blocking bind")
        .withName("To be reviewed by underwriter 2, blocking bind")
        .withExternallyManaged(true)
        .create(bundle);

    // Underwriter 2 issuance review with an explicit blocks-issuance override.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSISSUANCE)
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UW2ReviewBlocksIssuance")
        .withDescription("To be reviewed by underwriter 2, blocking issuance")
        .withName("To be reviewed by underwriter 2, blocking issuance")
        .withExternallyManaged(true)
        .create(bundle);

    // Manager bind review, with blocks-bind taken from the default.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UWManagerReviewBlocksBind")
        .withDescription("To be reviewed by underwriting manager, blocking bind")
        .withName("To be reviewed by underwriting manager, blocking bind")
        .withExternallyManaged(true)
        .create(bundle);

    // Manager issuance review and the last of the manual review family.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSISSUANCE)
        .withTriggeringPointKey(TriggeringPointKey.TC_MANUAL)
        .withCode("UWManagerReviewBlocksIssuance")
        .withDescription("To be reviewed by underwriting manager, blocking issuance")
        .withName("To be reviewed by underwriting manager, blocking issuance")
        .withExternallyManaged(true)
        .create(bundle);

    // questionset
    getDefaultBuilder().withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTE)
        .withTriggeringPointKey(TriggeringPointKey.TC_QUESTION)
        .withCode("QuestionBlockingQuote")
        .withDescription( "Automatically generated based on question answer, blocking pre-quote")
        .withName("Question blocking quote")
        .withExternallyManaged(true)
        .create(bundle);

    // Question-triggered like QuestionBlockingQuote above, but with no blocking override, so it
    // blocks bind by default.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_QUESTION)
        .withCode("QuestionBlockingBind" )
        .withDescription( "Automatically generated based on question answer, blocking pre-bind" )
        .withName("Question blocking bind" )
        .withExternallyManaged(true)
        .create(bundle);

    // Non-blocking question type with no value settings. Its issues carry information only.
    getDefaultBuilder().withBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withTriggeringPointKey(TriggeringPointKey.TC_QUESTION)
        .withCode("QuestionNonBlocking" )
        .withDescription( "Automatically generated based on question answer, merely informational" )
        .withName("Question non-blocking" )
        .withExternallyManaged(true)
        .create(bundle);

    // Numeric question variant: blocks quote, with a numeric less-or-equal comparator, fixed
    // default assignment and integer formatter for the answer value.
    getDefaultBuilder().withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTE)
        .withTriggeringPointKey(TriggeringPointKey.TC_QUESTION)
        .withCode("QuestionNumberBlockingQuote")
        .withComparator(ValueComparator.TC_NUMERIC_LE)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("Automatically generated based on question answer that includes a number, blocking pre-quote")
        .withName("Question with number blocking quote")
        .withValueFormatter(ValueFormatterType.TC_INTEGER)
        .withExternallyManaged(true)
        .create(bundle);

    // Numeric question variant that keeps the default blocks-bind and otherwise matches
    // QuestionNumberBlockingQuote.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_QUESTION)
        .withCode("QuestionNumberBlockingBind")
        .withComparator(ValueComparator.TC_NUMERIC_LE)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("Automatically generated based on question answer that includes a number, blocking pre-bind")
        .withName("Question with number blocking bind")
        .withValueFormatter(ValueFormatterType.TC_INTEGER)
        .withExternallyManaged(true)
        .create(bundle);

    // Numeric question variant set to non-blocking, completing the quote, bind and non-blocking
    // trio.
    getDefaultBuilder().withBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withTriggeringPointKey(TriggeringPointKey.TC_QUESTION)
        .withCode("QuestionNumberNonBlocking")
        .withComparator(ValueComparator.TC_NUMERIC_LE)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription( "Automatically generated based on question answer that includes a number, merely informational" )
        .withName("Question with number non-blocking" )
        .withValueFormatter(ValueFormatterType.TC_INTEGER)
        .withExternallyManaged(true)
        .create(bundle);

    // No trigger point override, so it fires at pre-quote like the default. It blocks quote and
    // compares the summed points as an integer with numeric less-or-equal.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTE)
        .withCode( "PreQualQuestionRiskPointSum" )
        .withComparator(ValueComparator.TC_NUMERIC_LE)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription( "Sum of pre-qual question risk points" )
        .withName( "Sum of pre-qual risk points" )
        .withValueFormatter(ValueFormatterType.TC_INTEGER)
        .withExternallyManaged(true)
        .create(bundle);

    // Pre-quote-release trigger, blocking quote release. Approval lasts until the next change.
    getDefaultBuilder()
            .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
            .withTriggeringPointKey(TriggeringPointKey.TC_PREQUOTERELEASE)
            .withCode("QuoteHasManualOverrides")
            .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
            .withDescription("Quote has one or more manual overrides")
            .withName("Quote Has Manual Overrides")
            .withExternallyManaged(true)
            .create(bundle);

    // referral
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_REFERRAL)
        .withCode("ReferralNumberBlockingBind")
        .withComparator(ValueComparator.TC_NUMERIC_LE)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("Issue with a numeric value blocking bind generated from UW referral reason")
        .withName("Referral with number blocking bind")
        .withExternallyManaged(true)
        .create(bundle);

    // upgrade
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_UPGRADE)
        .withCode("LegacyPolicyEvalIssue")
        .withDescription("Issue that was automatically generated at upgrade time from an existing, open policy UW issue")
        .withName("Converted policy UW issue")
        .withExternallyManaged(true)
        .create(bundle);

    // Non-blocking counterpart of LegacyPolicyEvalIssue just above, which keeps the default
    // blocks-bind. Both use the upgrade trigger.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withTriggeringPointKey(TriggeringPointKey.TC_UPGRADE)
        .withCode("LegacyPolicyEvalIssueClosed")
        .withDescription("Issue that was automatically converted at upgrade time based on a closed policy UW issue")
        .withName("Closed converted policy UW issue")
        .withExternallyManaged(true)
        .create(bundle);

    // Uses the referral trigger, not the upgrade trigger, even though it appears among the upgrade
    // types, and keeps the default blocks-bind.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_REFERRAL)
        .withCode("LegacyReferralReason")
        .withDescription("Issue arising from a referral reason that was converted from an existing referral reason")
        .withName("Converted referral reason")
        .withExternallyManaged(true)
        .create(bundle);

    // Default pre-quote trigger, blocking quote. Approval lasts until the next change.
    getDefaultBuilder()
      .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTE)
      .withCode( "UWCompanySegmentValid" )
      .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
      .withDescription( "Underwriting Company Not Valid for Policy Segment" )
      .withName( "Underwriting Company Not Valid for Policy Segment" )
      .withExternallyManaged(true)
      .create(bundle);

    // Reinsurance-triggered and blocking quote release. The value is compared with monetary
    // less-or-equal under a fixed default assignment and shown as a monetary amount.
    getDefaultBuilder()
      .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
      .withTriggeringPointKey(TriggeringPointKey.TC_REINSURANCE)
      .withCode( "RINetRetention" )
      .withComparator(ValueComparator.TC_MONETARY_LE)
      .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
      .withDescription( "RI: Net retention greater than target max retention" )
      .withName( "RI: Net retention" )
      .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
      .withExternallyManaged(true)
      .create(bundle);

    // UW-hold trigger with the default blocks-bind and no value settings.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_UWHOLD)
        .withCode("UWPolicyHold")
        .withDescription("UW Policy Hold")
        .withName("UW Policy Hold")
        .withExternallyManaged(true)
        .create(bundle);

    // Regulatory-hold trigger. Unlike UWPolicyHold, it overrides the blocking point to
    // blocks-quote.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTE)
        .withTriggeringPointKey(TriggeringPointKey.TC_REGULATORYHOLD)
        .withCode("RegulatoryPolicyHold")
        .withDescription("Regulatory Policy Hold")
        .withName("Regulatory Policy Hold")
        .withExternallyManaged(true)
        .create(bundle);

    // Per-driver rule with one line: Excluded is true. PADriverUnder25,
    // PAUnappliedGoodDriverDiscount and PAGoodDriverDiscountEvidence all require Excluded false,
    // so an excluded driver raises this issue and none of those three. It blocks quote.
    getDefaultBuilder()
        .withBlockingPoint( UWIssueBlockingPoint.TC_BLOCKSQUOTE )
        .withCode("PAExcludedDriver")
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_PAPOLICYDRIVERITERATIVE)
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withRuleCondition(new RuleConditionBuilder()
                    .addTrueFalseRuleConditionLine("paDriver.Excluded", RuleOperator.TC_ISTRUE)
        )
        .withDescription("PA: A driver is excluded from the policy")
        .withName("PA: Excluded driver")
        .withIssueKeyParam("Driver:${paDriver.FixedId}", ExpressionInputMode.template)
        .withShortDescParam("Excluded Driver", (String) null, ExpressionInputMode.template)
        .withLongDescParam("${paDriver} is excluded from the policy", (String) null, ExpressionInputMode.template)
        .withShortDescParam("Conducteur exclu", "fr_FR", ExpressionInputMode.template)
        .withLongDescParam("${paDriver} est exclu de la police", "fr_FR", ExpressionInputMode.template)
        .withShortDescParam("Conducteur exclu", "fr_CA", ExpressionInputMode.template)
        .withLongDescParam("${paDriver} est exclu de la police", "fr_CA", ExpressionInputMode.template)
        .withShortDescParam("除外された運転者", "ja", ExpressionInputMode.template)
        .withLongDescParam("${paDriver} は保険契約から除外されています", "ja", ExpressionInputMode.template)
        .withAvailableToRun(true)
        .create(bundle);

    // Externally managed but still tied to the personal auto line, with the MVR trigger. Approval
    // lasts to end of term.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_MVR)
        .withCode("PAMVRAccidentsViolations")
        .withDefaultDurationType(UWApprovalDurationType.TC_ENDOFTERM)
        .withDescription("PA: The accidents/violations on the policy are different than those on the MVR")
        .withName("PA: Accidents/violations do not match MVR")
        .withPolicyLine(PolicyLine.TC_PERSONALAUTOLINE)
        .withExternallyManaged(true)
        .create(bundle);

    // Policy-renewal-API trigger, allowing edits before bind. The description is built by
    // concatenating two string literals.
    getDefaultBuilder()
        .withTriggeringPointKey(TriggeringPointKey.TC_POLICYRENEWALAPI)
        .withCode("PolicyRenewalAPIPolicyNumberCollision")
        .withDefaultEditBeforeBind(true)
        .withDescription("When importing this policy, the specified policy number was already " +
            "in use in the system. It has been changed.")
        .withName("Imported PolicyNumber Conflicts")
        .withExternallyManaged(true)
        .create(bundle);

    // Reinsurance-triggered and blocking quote release. It has a monetary formatter but keeps the
    // none comparator from the defaults.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
        .withTriggeringPointKey(TriggeringPointKey.TC_REINSURANCE)
        .withCode("AgreementsHaveNoCededRisk")
        .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
        .withDescription("Some fixed-cost, facultative reinsurance agreements have no ceded risk")
        .withName("Some fixed-cost, facultative reinsurance agreements have no ceded risk")
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withExternallyManaged(true)
        .create(bundle);

    // Same settings as AgreementsHaveNoCededRisk; only code, description and name differ.
    getDefaultBuilder()
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSQUOTERELEASE)
        .withTriggeringPointKey(TriggeringPointKey.TC_REINSURANCE)
        .withCode("AgreementsDoNotCedeToCapacity")
        .withDefaultDurationType(UWApprovalDurationType.TC_NEXTCHANGE)
        .withDescription("Some reinsurance agreements do not cede to capacity")
        .withName("Some reinsurance agreements do not cede to capacity")
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withExternallyManaged(true)
        .create(bundle);

    // Upfront payment
    getDefaultBuilder()
        .withAutoApprovable(true)
        .withBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withTriggeringPointKey(TriggeringPointKey.TC_PREBIND)
        .withCode("UpfrontPaymentRequired")
        .withComparator(ValueComparator.TC_MONETARY_LE)
        .withDefaultApprovalBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
        .withDefaultDurationType(UWApprovalDurationType.TC_RESCINDED)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withDescription("Raises a warning if the down payment is not fully paid")
        .withShortDescParam("Down payment UW Issue", (String) null, ExpressionInputMode.template)
        .withLongDescParam("The down payment is not fully paid. Expected payment ${policyPeriod.PaymentAmount}. Collected so far: ${policyPeriod.Job.AmountPaid}.", (String) null, ExpressionInputMode.template)
        .withName("UpfrontPaymentRequired")
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withIssueKeyParam("DuePayment", ExpressionInputMode.template)
        .withValueParam( "${policyPeriod.PaymentAmount}", ExpressionInputMode.template)
        .withRuleCondition(new RuleConditionBuilder()
            .addTrueFalseRuleConditionLine("policyPeriod.InitialPaymentComplete", RuleOperator.TC_ISFALSE))
        .withAvailableToRun(true)
        .create(bundle);

    // First homeowners rule, limited to submission jobs. It raises when
    // PeriodStart.compareIgnoreTime(SubmissionDate) is below 0, so a result of 0 does not raise.
    // Name and description come from DisplayKey.get while load runs, so they are fixed strings
    // resolved at load time. The short and long descriptions instead are formula expressions
    // calling Util.localize, registered for all languages and evaluated per issue.
    getDefaultBuilder()
        .withCode("HOPBackdatedSubmission")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPBackdatedSubmission.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPBackdatedSubmission.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withPolicyTransaction(Job.TC_SUBMISSION)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICY)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("policyPeriod.PeriodStart.compareIgnoreTime(policyPeriod.Submission.SubmissionDate)", RuleOperator.TC_LESSTHAN, "0"))
        .withAvailableToRun(true)
        .withIssueKeyParam("HOPBackdatedSubmission", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPBackdatedSubmission.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPBackdatedSubmission.LongDesc\",policyPeriod.PeriodStart.format(\"short\"),policyPeriod.Submission.SubmissionDate.format(\"short\"))", ExpressionInputMode.formula)
        .create(bundle);

    // Per-dwelling with all-or, so the issue is raised when Occupancy equals any one of the three
    // listed occupancy typekeys. The long description passes the occupancy's display name into the
    // localized text.
    getDefaultBuilder()
        .withCode("HOPNotOccupied")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPNotOccupied.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPNotOccupied.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLOR)
            .addRuleConditionLine("hopDwelling.Occupancy", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(DwellingOccupancyType.TC_VACANT))
            .addRuleConditionLine("hopDwelling.Occupancy", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(DwellingOccupancyType.TC_INCONST))
            .addRuleConditionLine("hopDwelling.Occupancy", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(DwellingOccupancyType.TC_UOCCUPIED)))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNotOccupied.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNotOccupied.LongDesc\",hopDwelling.Occupancy.DisplayName)", ExpressionInputMode.formula)
        .create(bundle);

    // All-or across two lines: a distance greater than 400 raises, so 400 itself does not and 401
    // does. A missing distance raises through the has-no-value line alone.
    getDefaultBuilder()
        .withCode("HOPDistanceToFireHydrant")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPDistanceToFireHydrant.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPDistanceToFireHydrant.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLOR)
            .addRuleConditionLine("hopDwelling.DistanceToFireHydrant", RuleOperator.TC_GREATERTHAN, "400")
            .addHasValueRuleConditionLine("hopDwelling.DistanceToFireHydrant", RuleOperator.TC_HASNOVALUE))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPDistanceToFireHydrant.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPDistanceToFireHydrant.LongDesc\",hopDwelling.DistanceToFireHydrant)", ExpressionInputMode.formula)
        .create(bundle);

    // Same pattern as the hydrant rule with a threshold of 5: 5 does not raise, anything above it
    // does, and a missing value raises too.
    getDefaultBuilder()
        .withCode("HOPDistanceToFireStation")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPDistanceToFireStation.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPDistanceToFireStation.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLOR)
            .addRuleConditionLine("hopDwelling.DistanceToFireStation", RuleOperator.TC_GREATERTHAN, "5")
            .addHasValueRuleConditionLine("hopDwelling.DistanceToFireStation", RuleOperator.TC_HASNOVALUE))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPDistanceToFireStation.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPDistanceToFireStation.LongDesc\",hopDwelling.DistanceToFireStation)", ExpressionInputMode.formula)
        .create(bundle);

    // All-or: raises when YearBuilt is below 1950, or when it is later than the year of the period
    // start. The second comparison's right operand is an expression, not a literal, so it moves
    // with each period.
    getDefaultBuilder()
        .withCode("HOPYearBuilt")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPYearBuilt.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPYearBuilt.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLOR)
            .addRuleConditionLine("hopDwelling.YearBuilt", RuleOperator.TC_LESSTHAN, "1950")
            .addRuleConditionLine("hopDwelling.YearBuilt", RuleOperator.TC_GREATERTHAN, "policyPeriod.PeriodStart.YearOfDate"))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPYearBuilt.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPYearBuilt.LongDesc\",hopDwelling.YearBuilt)", ExpressionInputMode.formula)
        .create(bundle);

    // Raises when StoriesNumber is greater than 3, so 3 does not and 4 does. The story count is
    // also the value, compared with numeric less-or-equal under a fixed default assignment.
    getDefaultBuilder()
        .withCode("HOPNumberOfStories")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPNumberOfStories.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPNumberOfStories.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withValueParam("${hopDwelling.StoriesNumber}", ExpressionInputMode.template)
        .withComparator(ValueComparator.TC_NUMERIC_LE)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopDwelling.StoriesNumber", RuleOperator.TC_GREATERTHAN, "3"))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNumberOfStories.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNumberOfStories.LongDesc\",hopDwelling.StoriesNumber)", ExpressionInputMode.formula)
        .create(bundle);

    // Any plumbing type other than the copper typekey raises the issue. The long description shows
    // the plumbing type's display name.
    getDefaultBuilder()
        .withCode("HOPNonCopperPlumbing")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPNonCopperPlumbing.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPNonCopperPlumbing.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopDwelling.PlumbingType", RuleOperator.TC_NOTEQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(PlumbingType.TC_COPPER)))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNonCopperPlumbing.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNonCopperPlumbing.LongDesc\",hopDwelling.PlumbingType.DisplayName)", ExpressionInputMode.formula)
        .create(bundle);

    // Same shape as the plumbing rule, applied to WiringType against its own copper typekey.
    getDefaultBuilder()
        .withCode("HOPNonCopperWiring")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPNonCopperWiring.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPNonCopperWiring.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopDwelling.WiringType", RuleOperator.TC_NOTEQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(WiringType.TC_COPPER)))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNonCopperWiring.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNonCopperWiring.LongDesc\",hopDwelling.WiringType.DisplayName)", ExpressionInputMode.formula)
        .create(bundle);

    // Three lines with no condition type set: YearBuilt present, no roofing upgrade date, and the
    // period start year minus YearBuilt greater than 25. A dwelling built 26 years before the
    // period start year passes the last line, while 25 years does not. The long description
    // repeats the same subtraction to show the age.
    getDefaultBuilder()
        .withCode("HOPRoofAge")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPRoofAge.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPRoofAge.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addHasValueRuleConditionLine("hopDwelling.YearBuilt", RuleOperator.TC_HASAVALUE)
            .addHasValueRuleConditionLine("hopDwelling.RoofingUpgradeDate", RuleOperator.TC_HASNOVALUE)
            .addRuleConditionLine("policyPeriod.PeriodStart.YearOfDate-hopDwelling.YearBuilt", RuleOperator.TC_GREATERTHAN, "25"))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPRoofAge.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPRoofAge.LongDesc\",policyPeriod.PeriodStart.YearOfDate-hopDwelling.YearBuilt)", ExpressionInputMode.formula)
        .create(bundle);

    // Two lines: the coverage form must be in the HO2, HO3 or HO5 list, and the Coverage A limit
    // must be above 300000, so 300000 itself does not raise. The value pairs the limit with the
    // coverage currency via Util.monetaryAmount for the monetary less-or-equal comparator.
    getDefaultBuilder()
        .withCode("HOPDwellCovALimit")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPDwellCovALimit.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPDwellCovALimit.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withValueParam("${Util.monetaryAmount(hopDwelling.HOPCovA.HOPCovALimitTerm.Value, hopDwelling.HOPCovA.Currency)}", ExpressionInputMode.template)
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withComparator(ValueComparator.TC_MONETARY_LE)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopDwelling.CoverageForm", RuleOperator.TC_ISIN, new ListExpressionFragmentBuilder()
                .addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(HOPCoverageForm.TC_HO2))
                .addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(HOPCoverageForm.TC_HO3))
                .addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(HOPCoverageForm.TC_HO5)))
            .addRuleConditionLine("hopDwelling.HOPCovA.HOPCovALimitTerm.Value", RuleOperator.TC_GREATERTHAN, "300000"))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPDwellCovALimit.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPDwellCovALimit.LongDesc\",hopDwelling.CoverageForm,Util.renderAsCurrency(hopDwelling.HOPCovA.HOPCovALimitTerm.Value, hopDwelling.HOPCovA.Currency))", ExpressionInputMode.formula)
        .create(bundle);

    // Condominium counterpart of HOPDwellCovALimit: only the HO6 form, with a lower threshold of
    // 100000 on the same Coverage A limit term.
    getDefaultBuilder()
        .withCode("HOPCondoCovALimit")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPCondoCovALimit.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPCondoCovALimit.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withValueParam("${Util.monetaryAmount(hopDwelling.HOPCovA.HOPCovALimitTerm.Value, hopDwelling.HOPCovA.Currency)}", ExpressionInputMode.template)
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withComparator(ValueComparator.TC_MONETARY_LE)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopDwelling.CoverageForm", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(HOPCoverageForm.TC_HO6))
            .addRuleConditionLine("hopDwelling.HOPCovA.HOPCovALimitTerm.Value", RuleOperator.TC_GREATERTHAN, "100000"))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPCondoCovALimit.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPCondoCovALimit.LongDesc\",hopDwelling.CoverageForm,Util.renderAsCurrency(hopDwelling.HOPCovA.HOPCovALimitTerm.Value, hopDwelling.HOPCovA.Currency))", ExpressionInputMode.formula)
        .create(bundle);

    // No coverage-form line, so any dwelling whose Coverage C direct limit exceeds 100000 raises.
    // The value and description both use the Coverage C currency.
    getDefaultBuilder()
        .withCode("HOPCovCLimit")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPCovCLimit.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPCovCLimit.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withValueParam("${Util.monetaryAmount(hopDwelling.HOPCovC.HOPCovCDirectLimitTerm.Value, hopDwelling.HOPCovC.Currency)}", ExpressionInputMode.template)
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withComparator(ValueComparator.TC_MONETARY_LE)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopDwelling.HOPCovC.HOPCovCDirectLimitTerm.Value", RuleOperator.TC_GREATERTHAN, "100000"))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPCovCLimit.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPCovCLimit.LongDesc\",Util.renderAsCurrency(hopDwelling.HOPCovC.HOPCovCDirectLimitTerm.Value, hopDwelling.HOPCovC.Currency))", ExpressionInputMode.formula)
        .create(bundle);

    // Evaluated per scheduled personal property item and keyed by the item's FixedId, so each item
    // above 10000 gets its own issue. The value template passes the raw limit, while the long
    // description renders it with the item coverage's currency.
    getDefaultBuilder()
        .withCode("HOPSchedPersonalPropertyLimit")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPSchedPersonalPropertyLimit.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPSchedPersonalPropertyLimit.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED)
        .withComparator(ValueComparator.TC_MONETARY_LE)
        .withValueParam("${hopSchedPropItem.HOPScheduledPersonalPropertyItem.HOPScheduledPersonalPropertyItemLimitTerm.Value}", ExpressionInputMode.template)
        .withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYSCHEDPERSPROPERTYITEMITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopSchedPropItem.HOPScheduledPersonalPropertyItem.HOPScheduledPersonalPropertyItemLimitTerm.Value", RuleOperator.TC_GREATERTHAN, "10000"))
        .withAvailableToRun(true)
        .withIssueKeyParam("ScheduledItem:${hopSchedPropItem.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPSchedPersonalPropertyLimit.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPSchedPersonalPropertyLimit.LongDesc\",hopSchedPropItem.DisplayName,Util.renderAsCurrency(hopSchedPropItem.HOPScheduledPersonalPropertyItem.HOPScheduledPersonalPropertyItemLimitTerm.Value,hopSchedPropItem.HOPScheduledPersonalPropertyItem.Currency))", ExpressionInputMode.formula)
        .create(bundle);

    // Per-hazard rule that raises when SpecificHazard is in the three-entry typekey list. The key
    // uses the hazard's FixedId, so several hazards on one dwelling each yield an issue.
    getDefaultBuilder()
        .withCode("HOPHazardType")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPHazardType.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPHazardType.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGHAZARDITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine("hopDwellHazard.SpecificHazard", RuleOperator.TC_ISIN, new ListExpressionFragmentBuilder()
                .addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(SpecificHazard.TC_BRUSHZONE))
                .addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(SpecificHazard.TC_LANDSLIDEZONE))
                .addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(SpecificHazard.TC_TIDALWATER))))
        .withAvailableToRun(true)
        .withIssueKeyParam("Hazard:${hopDwellHazard.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPHazardType.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPHazardType.LongDesc\",hopDwellHazard.SpecificHazard.DisplayName)", ExpressionInputMode.formula)
        .create(bundle);

    // Per-animal rule with one true-check on AnimalBiteHistory. The long description passes both
    // the animal type and breed display names.
    getDefaultBuilder()
        .withCode("HOPAnimalBiteHistory")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPAnimalBiteHistory.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPAnimalBiteHistory.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(true)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGANIMALITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addTrueFalseRuleConditionLine("hopDwellAnimal.AnimalBiteHistory", RuleOperator.TC_ISTRUE))
        .withAvailableToRun(true)
        .withIssueKeyParam("Animal:${hopDwellAnimal.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPAnimalBiteHistory.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPAnimalBiteHistory.LongDesc\",hopDwellAnimal.AnimalType.DisplayName,hopDwellAnimal.AnimalBreed.DisplayName)", ExpressionInputMode.formula)
        .create(bundle);

    // Built line by line because the left operand is a count expression, not a plain string. The
    // count walks hopDwelling.AdditionalInterests under the symbol HOPDwellAddlInterest with an
    // always-true inner condition, so every element is counted. Four interests raise the issue and
    // three do not. This is the only homeowners rule here set to not auto-approvable, which
    // matches the default, and its single line is explicitly numbered 0.
    getDefaultBuilder()
        .withCode("HOPNumberOfAdditionalInterests")
        .withName(DisplayKey.get("UWIssue.Homeowners.HOPNumberOfAdditionalInterests.Name"))
        .withDescription(DisplayKey.get("UWIssue.Homeowners.HOPNumberOfAdditionalInterests.Description"))
        .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
        .withAutoApprovable(false)
        .withPolicyLine(PolicyLine.TC_HOPLINE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_HOPPOLICYDWELLINGITERATIVE)
        .withRuleCondition(new RuleConditionBuilder()
            .addRuleConditionLine(new RuleConditionLineBuilder()
                .withLeftOperand(new CountExpressionFragmentBuilder()
                    .withIterableExpression("hopDwelling.AdditionalInterests")
                    .withAdditionalSymbol("HOPDwellAddlInterest")
                    .withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE)))
                .withOperator(RuleOperator.TC_GREATERTHAN)
                .withRightOperand("3").withLineNumber(0)))
        .withAvailableToRun(true)
        .withIssueKeyParam("Dwelling:${hopDwelling.FixedId}", ExpressionInputMode.template)
        .withShortDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNumberOfAdditionalInterests.ShortDesc\")", ExpressionInputMode.formula)
        .withLongDescParamForAllLanguages("Util.localize(\"UWIssue.Homeowners.HOPNumberOfAdditionalInterests.LongDesc\")", ExpressionInputMode.formula)
        .create(bundle);

  }


  // Shared starting point for every chain in load(Bundle). It sets pre-quote trigger, generic
  // policy context, blocks-bind, not auto-approvable, non-blocking rescinded default approval, no
  // edit before bind, none comparator, unformatted values, an always-true condition and not
  // available to run. Each chain here that sets its own condition also sets available-to-run true,
  // while the externally managed types keep false.
  static UWRuleBuilder getDefaultBuilder() {
    // A new builder on every call, so settings overridden in one chain cannot carry into the next.
    return new UWRuleBuilder()
          .withTriggeringPointKey(TriggeringPointKey.TC_PREQUOTE)
          .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_GENERICPOLICY)
      
          .withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND)
          .withAutoApprovable(false)
          .withDefaultApprovalBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING)
          .withDefaultDurationType(UWApprovalDurationType.TC_RESCINDED)
          .withDefaultEditBeforeBind(false)
          .withComparator(ValueComparator.TC_NONE)
          .withValueFormatter(ValueFormatterType.TC_UNFORMATTED)
          .withRuleCondition(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALWAYSTRUE))
          .withAvailableToRun(false);
  }

  // Satisfies IGosuClassObject for the outer class by asking the Gosu runtime for this object's
  // type, the same way the proxy does.
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}

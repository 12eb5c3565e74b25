/*
 * Seeds underwriting rules into the database and then opens the UWRules page, from three public
 * command methods. wSampleRules loads the tiny sample rule set. wDeployment sets or clears the
 * deployment id on the PolicyCenter rules version controller. wRules runs a PolicyLineRulesBlock
 * inside a new bundle, through a BlockRunnableProxy, and the block picks per-line create methods
 * from the policy-line argument. Each create method builds a rule from getBaseBuilder's shared
 * defaults, and only after a lookup by issue-type code finds nothing, so running a command again
 * skips codes that already exist.
 */
package gw.command.critical;

import com.guidewire.bizrules.management.BizRulesVersionControllerInternal;
import com.guidewire.bizrules.system.dependency.BizRulesDependencies;

import entity.UWIssueType;

import gw.api.builder.UWRuleBuilder;
import gw.bizrules.databuilder.ExpressionFragmentBuilders;
import gw.bizrules.databuilder.ListExpressionFragmentBuilder;
import gw.bizrules.databuilder.RuleConditionBuilder;
import gw.bizrules.pcf.ExpressionInputMode;
import gw.command.BaseCommand;
import gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pc.bizrules.PCBizRulesVersionController;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.tiny.TinySampleUWRuleData;
import gw.transaction.Transaction;

import java.math.BigDecimal;
import java.util.Optional;

import manifold.internal.runtime.Bootstrap;

import pcf.UWRules;

import typekey.BusinessClass;
import typekey.ContractorType;
import typekey.Currency;
import typekey.DriverExperience;
import typekey.PolicyLine;
import typekey.RuleContextDefinitionKey;
import typekey.RuleOperator;
import typekey.SignType;
import typekey.State;
import typekey.TriggeringPointKey;
import typekey.UWApprovalDurationType;
import typekey.UWIssueBlockingPoint;
import typekey.UWValueAssignmentType;
import typekey.ValueComparator;
import typekey.ValueFormatterType;

/**
 * The public no-argument methods are the command's entry points; each reads its arguments by name
 * through BaseCommand.getArgumentAsString. Every entry point ends with UWRules.go(), so the rules
 * page opens after any data change. IGosuClassObject is met by getIntrinsicType, and the static
 * block at the end calls Bootstrap.init when the class loads.
 */
public class BizRules extends BaseCommand implements IGosuClassObject {
  
  /**
   * Loading happens before navigation, so the page shows the newly loaded sample rules. This path
   * does no lookup by code first, unlike the create methods below.
   */
  public void wSampleRules() {
    TinySampleUWRuleData.load();
    UWRules.go();
  }
  
  public void wDeployment() {
    // The name of the argument that is read, not its value.
    final String expr = "boolean";
    
    // Boolean.parseBoolean returns true only for "true" in any letter case. "yes", "1", an empty
    // string or a missing argument (null) all give false, which clears the deployment id.
    final boolean enabled = Boolean.parseBoolean(getArgumentAsString(expr));
    // The cast on the next line needs the controller from BizRulesDependencies to be a
    // PCBizRulesVersionController, or it throws ClassCastException. true stores
    // Optional.of("test_id"); false stores Optional.empty().
    final BizRulesVersionControllerInternal controller = BizRulesDependencies.getBizRulesVersionController();
    ((PCBizRulesVersionController) controller).setDeploymentId(enabled ? Optional.of("test_id") : Optional.<String>empty());
    
    // Navigation happens after the controller change, so the page shows the rules under the new
    // deployment setting.
    UWRules.go();
  }
  
  public void wRules() {
    // The name of the argument that chooses which policy line's rules are created.
    final String expr = "PolicyLine";
    
    // The argument goes into a one-element array held by the block, and the proxy adapts the block
    // to Transaction.BlockRunnable. runWithNewBundle then hands the proxy a fresh bundle, with
    // "su" passed as its user argument, so all rules for the run are created in that one bundle.
    Transaction.runWithNewBundle(new BlockRunnableProxy(new PolicyLineRulesBlock(new String[] {getArgumentAsString(expr)})), "su");
    
    // This runs only after runWithNewBundle returns, so the page is opened after the rule-creation
    // transaction.
    UWRules.go();
  }
  
  /**
   * Procedure1 body that runs inside the new bundle. It receives the bundle as a plain Object from
   * BlockRunnableProxy.run and sends it to the create methods chosen by the stored policy-line
   * argument.
   */
  public class PolicyLineRulesBlock extends Procedure1 {
    /**
     * Only the array reference is stored, and invoke reads just index 0.
     */
    public PolicyLineRulesBlock(final String[] line) {
      this.line = line;
    }
    
    @Override
    public final void invoke(final Object arg) {
      // The cast holds because BlockRunnableProxy.run passes its Bundle as the only argument.
      Bundle bundle = (Bundle) arg;
      String policyLine = line[0];
      // Lowercasing makes the match ignore case: "BOP", "Bop" and "bop" all become "bop" and
      // select only createBOPRules. A null argument stays null rather than causing a call on null.
      String lineKey = policyLine == null ? (String) null : policyLine.toLowerCase();
      
      // Each branch compares against one lowercase code. Exactly one create method runs for a
      // known code; for example "wc" creates only the two workers' comp rules.
      if (SwitchStatementTransformer.areEqual(lineKey, "ba")) {
        createBARules(bundle);
      } else if (SwitchStatementTransformer.areEqual(lineKey, "bop")) {
        createBOPRules(bundle);
      } else if (SwitchStatementTransformer.areEqual(lineKey, "cp")) {
        createCPRules(bundle);
      } else if (SwitchStatementTransformer.areEqual(lineKey, "gl")) {
        createGLRules(bundle);
      } else if (SwitchStatementTransformer.areEqual(lineKey, "im")) {
        createIMRules(bundle);
      } else if (SwitchStatementTransformer.areEqual(lineKey, "pa")) {
        createPARules(bundle);
      } else if (SwitchStatementTransformer.areEqual(lineKey, "wc")) {
        createWCRules(bundle);
      } else {
        // No line or an unknown line: create the rules for every line
        createBARules(bundle);
        createBOPRules(bundle);
        createCPRules(bundle);
        createGLRules(bundle);
        createIMRules(bundle);
        createPARules(bundle);
        createWCRules(bundle);
        // The policy-premium rule is created only in this branch, so asking for a single line
        // never creates it.
        createGenericRule(bundle);
      }
    }
    
    /**
     * One-element array set by the constructor; only its first element is read.
     */
    private final String[] line;
  }
  
  /**
   * Creates two workers' comp rules, each guarded by its own lookup, so a run can add one rule
   * while skipping the other. The first is policy-wide and counts covered employees; the second
   * runs once per covered employee and tests the location's state.
   */
  void createWCRules(Bundle bundle) {
    String wcNumberOfEmployees = "WCNumberOfEmployees";
    
    // findUWIssueTypeByCode returning null is the only trigger for creation. If a type with this
    // code already exists, even with different settings, nothing is built or changed.
    if (UWIssueType.finder.findUWIssueTypeByCode(wcNumberOfEmployees) == null) {
      // The issue key is the fixed code text, so every match of this policy-level rule yields the
      // same key. The condition fires at count >= 5: for 7 covered employees it is true and the
      // value is 7, shown with the integer formatter; for 4 nothing is raised.
      getBaseBuilder().withName("WC: Number of covered employees").withCode(wcNumberOfEmployees).withDescription("WC: The number of covered employees on the policy requires approval").withPolicyLine(PolicyLine.TC_WORKERSCOMPLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_WCPOLICY).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("wcCoveredEmployees.Count", RuleOperator.TC_GREATERTHANOREQUAL, "5")).withIssueKeyParam(wcNumberOfEmployees, ExpressionInputMode.template).withShortDescParam("WC: Five or more covered employees on a Workers Comp Policy", (String) null, ExpressionInputMode.template).withLongDescParam("WC: This policy contains ${wcCoveredEmployees.Count} covered employees", (String) null, ExpressionInputMode.template).withValueParam("${wcCoveredEmployees.Count}", ExpressionInputMode.template).withComparator(ValueComparator.TC_NUMERIC_LE).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String wcCoveredEmployeeLocation = "WCCoveredEmployeeLocation";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(wcCoveredEmployeeLocation) == null) {
      // The condition tests whether the employee location's state is in the list CA, NV, AZ, each
      // built as a typekey expression. The key adds the employee's FixedId, so two matching
      // employees give two different keys. The raised value is the state, compared with the
      // state-set comparator.
      getBaseBuilder().withName("WC: Covered Employee at location in specific states").withCode(wcCoveredEmployeeLocation).withDescription("WC: Covered Employee has location with an address in CA, NV, or AZ").withPolicyLine(PolicyLine.TC_WORKERSCOMPLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_WCPOLICYCOVEREDEMPLOYEEITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("wcCoveredEmployee.Location.State", RuleOperator.TC_ISIN, new ListExpressionFragmentBuilder().addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_CA)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_NV)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_AZ)))).withIssueKeyParam("Location: ${wcCoveredEmployee.FixedId}", ExpressionInputMode.template).withShortDescParam("WC: Covered Employee has location with address in a specific state", (String) null, ExpressionInputMode.template).withLongDescParam("WC: Covered Employee has a location with address in CA, NV, or AZ", (String) null, ExpressionInputMode.template).withValueParam("${wcCoveredEmployee.Location.State}", ExpressionInputMode.template).withComparator(ValueComparator.TC_STATE_SET).withValueFormatter(ValueFormatterType.TC_STATESET).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
  }
  
  /**
   * Creates three commercial property rules, each behind its own lookup by code. The first is
   * policy-wide and counts buildings, the second runs per location and tests the state, and the
   * third runs per building and tests the number of stories.
   */
  void createCPRules(Bundle bundle) {
    String cpNumberOfBuildings = "CPNumberOfBuildings";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(cpNumberOfBuildings) == null) {
      getBaseBuilder().withName("CP: Number of buildings").withCode(cpNumberOfBuildings).withDescription("CP: The number of buildings on the policy requires approval").withPolicyLine(PolicyLine.TC_COMMERCIALPROPERTYLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CPPOLICY).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("cpBuildings.Count", RuleOperator.TC_GREATERTHANOREQUAL, "5")).withIssueKeyParam(cpNumberOfBuildings, ExpressionInputMode.template).withShortDescParam("CP: Five or more buildings on a Commercial Property Policy", (String) null, ExpressionInputMode.template).withLongDescParam("CP: This policy contains ${cpBuildings.Count} buildings", (String) null, ExpressionInputMode.template).withValueParam("${cpBuildings.Count}", ExpressionInputMode.template).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String cpLocationState = "CPLocationState";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(cpLocationState) == null) {
      // Keys take the form "Location: " plus the location's FixedId, so each matching location
      // gets its own issue. Example: locations in CA and TX raise one issue, for the CA location
      // only.
      getBaseBuilder().withName("CP: Location with address in specific states").withCode(cpLocationState).withDescription("Commercial Property Policy has location with an address in CA, NV, or AZ").withPolicyLine(PolicyLine.TC_COMMERCIALPROPERTYLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CPPOLICYLOCATIONITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("cpLocation.Location.State", RuleOperator.TC_ISIN, new ListExpressionFragmentBuilder().addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_CA)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_NV)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_AZ)))).withIssueKeyParam("Location: ${cpLocation.FixedId}", ExpressionInputMode.template).withShortDescParam("CP: This policy has a location with address in a specific state", (String) null, ExpressionInputMode.template).withLongDescParam("CP: This policy has a location with address in CA, NV, or AZ", (String) null, ExpressionInputMode.template).withValueParam("${cpLocation.Location.State}", ExpressionInputMode.template).withComparator(ValueComparator.TC_STATE_SET).withValueFormatter(ValueFormatterType.TC_STATESET).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String cpTallBuilding = "CPTallBuilding";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(cpTallBuilding) == null) {
      // The limit is inclusive: a building of 10 or 12 stories matches and raises its story count
      // as the value, while 9 does not. The per-building key keeps issues for different buildings
      // apart.
      getBaseBuilder().withName("CP: Building too tall").withCode(cpTallBuilding).withDescription("Commercial Property Policy has building with number of stories over the limit").withPolicyLine(PolicyLine.TC_COMMERCIALPROPERTYLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CPPOLICYBUILDINGITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("cpBuilding.Building.NumStories", RuleOperator.TC_GREATERTHANOREQUAL, "10")).withIssueKeyParam("Building: ${cpBuilding.FixedId}", ExpressionInputMode.template).withShortDescParam("CP: This policy has a building 10 stories or taller", (String) null, ExpressionInputMode.template).withLongDescParam("CP: This policy has a building 10 stories or taller", (String) null, ExpressionInputMode.template).withValueParam("${cpBuilding.Building.NumStories}", ExpressionInputMode.template).withComparator(ValueComparator.TC_NUMERIC_LE).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
  }
  
  void createPARules(Bundle bundle) {
  }
  
  /**
   * Creates two general liability rules. The first is policy-wide and counts exposures through
   * generalLiabilityLine.Exposures; the second runs per exposure and tests its basis amount.
   */
  void createGLRules(Bundle bundle) {
    String glNumberOfExposures = "GLNumberOfExposures";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(glNumberOfExposures) == null) {
      getBaseBuilder().withName("GL: Number of exposures").withCode(glNumberOfExposures).withDescription("GL: The number of exposures on the policy requires approval").withPolicyLine(PolicyLine.TC_GENERALLIABILITYLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_GLPOLICY).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("generalLiabilityLine.Exposures.Count", RuleOperator.TC_GREATERTHANOREQUAL, "5")).withIssueKeyParam(glNumberOfExposures, ExpressionInputMode.template).withShortDescParam("GL: Five or more exposures on a General Liability Policy", (String) null, ExpressionInputMode.template).withLongDescParam("GL: This policy contains ${generalLiabilityLine.Exposures.Count} exposures", (String) null, ExpressionInputMode.template).withValueParam("${generalLiabilityLine.Exposures.Count}", ExpressionInputMode.template).withComparator(ValueComparator.TC_NUMERIC_LE).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String glExposureBasisOver100k = "GLExposureBasisOver100k";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(glExposureBasisOver100k) == null) {
      // Fires at a basis amount >= 100000, so exactly 100000 matches. The value is the basis
      // amount, shown with the integer formatter. Each exposure's FixedId goes into the key, so
      // several large exposures each raise their own issue.
      getBaseBuilder().withName("GL: Exposure basis too high").withCode(glExposureBasisOver100k).withDescription("GL: Basis on an Exposure requires approval").withPolicyLine(PolicyLine.TC_GENERALLIABILITYLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_GLPOLICYEXPOSUREITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("glExposure.BasisAmount", RuleOperator.TC_GREATERTHANOREQUAL, "100000")).withIssueKeyParam("Exposure: ${glExposure.FixedId}", ExpressionInputMode.template).withShortDescParam("GL: This policy has an exposure with basis over 100k", (String) null, ExpressionInputMode.template).withLongDescParam("GL: This policy has an exposure with basis: ${glExposure.BasisAmount}", (String) null, ExpressionInputMode.template).withValueParam("${glExposure.BasisAmount}", ExpressionInputMode.template).withComparator(ValueComparator.TC_NUMERIC_LE).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
  }
  
  /**
   * Creates six inland marine rules in this order: building count, location state, building year,
   * accounts receivable business class, sign type and contractor type. Each is guarded by its own
   * lookup, so earlier rules already present don't stop later ones from being created.
   */
  void createIMRules(Bundle bundle) {
    String imNumberOfBuildings = "IMNumberOfBuildings";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(imNumberOfBuildings) == null) {
      getBaseBuilder().withName("IM: Number of buildings").withCode(imNumberOfBuildings).withDescription("IM: The number of buildings on the policy requires approval").withPolicyLine(PolicyLine.TC_INLANDMARINELINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_IMPOLICY).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("imBuildings.Count", RuleOperator.TC_GREATERTHANOREQUAL, "5")).withIssueKeyParam(imNumberOfBuildings, ExpressionInputMode.template).withShortDescParam("IM: Five or more buildiungs on Inland Marine Policy", (String) null, ExpressionInputMode.template).withLongDescParam("IM: This policy contains ${imBuildings.Count} buildings", (String) null, ExpressionInputMode.template).withValueParam("${imBuildings.Count}", ExpressionInputMode.template).withComparator(ValueComparator.TC_NUMERIC_LE).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String imLocationState = "IMLocationState";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(imLocationState) == null) {
      getBaseBuilder().withName("IM: Location with addres in specific states").withCode(imLocationState).withDescription("IM: Inland Marine policy with location on an address in CA, NV, or AZ").withPolicyLine(PolicyLine.TC_INLANDMARINELINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_IMPOLICYLOCATIONITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("imLocation.Location.State", RuleOperator.TC_ISIN, new ListExpressionFragmentBuilder().addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_CA)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_NV)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_AZ)))).withIssueKeyParam("Location: ${imLocation.FixedId}", ExpressionInputMode.template).withShortDescParam("IM: This policy has a location with address in a specific state", (String) null, ExpressionInputMode.template).withLongDescParam("IM: This policy has a location with address in CA, NV, or AZ", (String) null, ExpressionInputMode.template).withValueParam("${imLocation.Location.State}", ExpressionInputMode.template).withComparator(ValueComparator.TC_STATE_SET).withValueFormatter(ValueFormatterType.TC_STATESET).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String imBuildingWithUnknownAge = "IMBuildingWithUnknownAge";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(imBuildingWithUnknownAge) == null) {
      // addHasValueRuleConditionLine takes no right-hand operand; the condition holds when
      // YearBuilt has no value. This rule sets no value parameter, formatter or comparator, so it
      // keeps the comparator from getBaseBuilder.
      getBaseBuilder().withName("IM: Building with unknown age").withCode(imBuildingWithUnknownAge).withDescription("IM: Building with an unknown built year").withPolicyLine(PolicyLine.TC_INLANDMARINELINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_IMPOLICYBUILDINGITERATIVE).withRuleCondition(new RuleConditionBuilder().addHasValueRuleConditionLine("imBuilding.Building.YearBuilt", RuleOperator.TC_HASNOVALUE)).withIssueKeyParam("${imBuilding.FixedId}", ExpressionInputMode.template).withShortDescParam("IM: Building with unknown year built", (String) null, ExpressionInputMode.template).withLongDescParam("IM: Building with unknown year built", (String) null, ExpressionInputMode.template).create(bundle);
    }
    
    String imAccountsReceivableBusinessClassOther = "IMAccountsReceivableBusinessClassOther";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(imAccountsReceivableBusinessClassOther) == null) {
      // Right-hand side is a typekey expression for BusinessClass.TC_OTHER, so only that exact
      // code matches. The key is the bare FixedId of the accounts-receivable item, with no prefix
      // text.
      getBaseBuilder().withName("IM: AccountsReceivable with business class other").withCode(imAccountsReceivableBusinessClassOther).withDescription("IM: AccountsReceivable with BusinessClass 'Other' requires approval").withPolicyLine(PolicyLine.TC_INLANDMARINELINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_IMPOLICYACCOUNTSRECEIVABLEITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("imAccountsReceivable.IMAccountsRecPart.BusinessClass", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(BusinessClass.TC_OTHER))).withIssueKeyParam("${imAccountsReceivable.FixedId}", ExpressionInputMode.template).withShortDescParam("IM: AccountsReceivable with BusinessClass 'Other'", (String) null, ExpressionInputMode.template).withLongDescParam("IM: AccountsReceivable with BusinessClass 'Other'", (String) null, ExpressionInputMode.template).create(bundle);
    }
    
    String imSignOfTypeOther = "IMSignOfTypeOther";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(imSignOfTypeOther) == null) {
      // Same shape as the business-class rule, testing imSign.SignType against SignType.TC_OTHER
      // with one key per sign.
      getBaseBuilder().withName("IM: Sign with type 'Other'").withCode(imSignOfTypeOther).withDescription("IM: Sign with SignType 'Other' requires approval").withPolicyLine(PolicyLine.TC_INLANDMARINELINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_IMPOLICYIMSIGNITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("imSign.SignType", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(SignType.TC_OTHER))).withIssueKeyParam("${imSign.FixedId}", ExpressionInputMode.template).withShortDescParam("IM: Sign with SignType 'Other'", (String) null, ExpressionInputMode.template).withLongDescParam("IM: Sign with SignType 'Other'", (String) null, ExpressionInputMode.template).create(bundle);
    }
    
    String imContractorsEquipmentHeavyConstruction = "IMContractorsEquipmentHeavyConstruction";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(imContractorsEquipmentHeavyConstruction) == null) {
      // Matches only ContractorType.TC_HEAVYCONSTRUCTION on the contractors-equipment part, with
      // one key per equipment item's FixedId and no value parameter.
      getBaseBuilder().withName("IM: ContractorsEquipment heavy construction").withCode(imContractorsEquipmentHeavyConstruction).withDescription("IM: ContractorsEquipment contractor type 'HeavyConstruction' requires approval").withPolicyLine(PolicyLine.TC_INLANDMARINELINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_IMPOLICYCONTRACTORSEQUIPMENTITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("imContractorsEquipment.ContractorsEquipPart.ContractorType", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(ContractorType.TC_HEAVYCONSTRUCTION))).withIssueKeyParam("${imContractorsEquipment.FixedId}", ExpressionInputMode.template).withShortDescParam("IM: ContractorsEquipment contractor type 'HeavyConstruction'", (String) null, ExpressionInputMode.template).withLongDescParam("IM: ContractorsEquipment contractor type 'HeavyConstruction'", (String) null, ExpressionInputMode.template).create(bundle);
    }
  }
  
  /**
   * Creates three businessowners rules: a policy-wide building count, a per-location state check
   * and a per-building missing-year check. Each is guarded by its own lookup by code.
   */
  void createBOPRules(Bundle bundle) {
    String bopNumberOfBuildings = "BOPNumberOfBuildings";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(bopNumberOfBuildings) == null) {
      getBaseBuilder().withName("BOP: Number of buildings").withCode(bopNumberOfBuildings).withDescription("BOP: The number of buildings on the policy requires approval").withPolicyLine(PolicyLine.TC_BUSINESSOWNERSLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_BOPPOLICY).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("bopBuildings.Count", RuleOperator.TC_GREATERTHANOREQUAL, "5")).withIssueKeyParam(bopNumberOfBuildings, ExpressionInputMode.template).withShortDescParam("BOP: Five or more buildings on a Business Owners Property Policy", (String) null, ExpressionInputMode.template).withLongDescParam("BOP: This policy contains ${bopBuildings.Count} buildings", (String) null, ExpressionInputMode.template).withValueParam("${bopBuildings.Count}", ExpressionInputMode.template).withComparator(ValueComparator.TC_NUMERIC_LE).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String bopLocationState = "BOPLocationState";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(bopLocationState) == null) {
      // Unlike the similar CP and IM location rules, the key here is the bare location FixedId
      // with no "Location: " prefix. The long description includes the matched state itself, such
      // as NV.
      getBaseBuilder().withName("BOP: Location with address in specific states").withCode(bopLocationState).withDescription("BOP: Location with address in CA, NV, or AZ").withPolicyLine(PolicyLine.TC_BUSINESSOWNERSLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_BOPPOLICYLOCATIONITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("bopLocation.Location.State", RuleOperator.TC_ISIN, new ListExpressionFragmentBuilder().addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_CA)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_NV)).addExpression(ExpressionFragmentBuilders.forTypeKeyExpression(State.TC_AZ)))).withIssueKeyParam("${bopLocation.FixedId}", ExpressionInputMode.template).withShortDescParam("BOP: Location with address in specific states", (String) null, ExpressionInputMode.template).withLongDescParam("BOP: Location with address in ${bopLocation.Location.State}", (String) null, ExpressionInputMode.template).withValueParam("${bopLocation.Location.State}", ExpressionInputMode.template).withComparator(ValueComparator.TC_STATE_SET).withValueFormatter(ValueFormatterType.TC_STATESET).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String bopBuildingWithUnknownAge = "BOPBuildingWithUnknownAge";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(bopBuildingWithUnknownAge) == null) {
      // Uses the same has-no-value check as the IM building rule, on
      // bopBuilding.Building.YearBuilt, and sets no value parameter.
      getBaseBuilder().withName("BOP: Building with unknown age").withCode(bopBuildingWithUnknownAge).withDescription("BOP: Building with an unknown built year").withPolicyLine(PolicyLine.TC_BUSINESSOWNERSLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_BOPPOLICYBUILDINGITERATIVE).withRuleCondition(new RuleConditionBuilder().addHasValueRuleConditionLine("bopBuilding.Building.YearBuilt", RuleOperator.TC_HASNOVALUE)).withIssueKeyParam("${bopBuilding.FixedId}", ExpressionInputMode.template).withShortDescParam("BOP: Building with unknown year built", (String) null, ExpressionInputMode.template).withLongDescParam("BOP: Building with unknown year built", (String) null, ExpressionInputMode.template).create(bundle);
    }
  }
  
  /**
   * Creates three business auto rules: a policy-wide vehicle count, a per-driver experience check
   * and a per-vehicle cost check, each behind its own lookup by code.
   */
  void createBARules(Bundle bundle) {
    String baNumberOfVehicles = "BANumberOfVehicles";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(baNumberOfVehicles) == null) {
      getBaseBuilder().withName("BA: Number of vehicles").withCode(baNumberOfVehicles).withDescription("BA: The number of vehicles on the policy requires approval").withPolicyLine(PolicyLine.TC_BUSINESSAUTOLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_BAPOLICY).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("baVehicles.Count", RuleOperator.TC_GREATERTHANOREQUAL, "5")).withIssueKeyParam(baNumberOfVehicles, ExpressionInputMode.template).withShortDescParam("BA: Five or more vehicles on a Business Auto Policy", (String) null, ExpressionInputMode.template).withLongDescParam("BA: This policy contains ${baVehicles.Count} vehicles", (String) null, ExpressionInputMode.template).withValueParam("${baVehicles.Count}", ExpressionInputMode.template).withComparator(ValueComparator.TC_NUMERIC_LE).withValueFormatter(ValueFormatterType.TC_INTEGER).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
    
    String baDriverWithInsufficientExperience = "BADriverWithInsufficientExperience";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(baDriverWithInsufficientExperience) == null) {
      // The condition matches only the DriverExperience.TC_LESSTHAN6MO typekey. The long
      // description puts the driver expression ${baDriver} into the text, and no value or
      // comparator is set beyond the base defaults.
      getBaseBuilder().withName("BA: Driver with insufficient experience").withCode(baDriverWithInsufficientExperience).withDescription("BA: A driver on the policy requires approval").withPolicyLine(PolicyLine.TC_BUSINESSAUTOLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_BAPOLICYDRIVERITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("baDriver.YearsExperience", RuleOperator.TC_EQUALS, ExpressionFragmentBuilders.forTypeKeyExpression(DriverExperience.TC_LESSTHAN6MO))).withIssueKeyParam("Driver: ${baDriver.FixedId}", ExpressionInputMode.template).withShortDescParam("BA: Driver may have insufficient experience", (String) null, ExpressionInputMode.template).withLongDescParam("BA: Driver ${baDriver} has less than 6 months of experience", (String) null, ExpressionInputMode.template).create(bundle);
    }
    
    String baExpensiveVehicle = "BAExpensiveVehicle";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(baExpensiveVehicle) == null) {
      // The right operand is an expression string, Util.monetaryAmount(100000, Currency.TC_USD),
      // not a plain number. CostNew of 100000 USD or more matches. The raised value is CostNew,
      // compared as money and formatted as a monetary amount.
      getBaseBuilder().withName("BA: Expensive Vehicle").withCode(baExpensiveVehicle).withDescription("BA: A vehicle on the policy requires approval").withPolicyLine(PolicyLine.TC_BUSINESSAUTOLINE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_BAPOLICYVEHICLEITERATIVE).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("baVehicle.CostNew", RuleOperator.TC_GREATERTHANOREQUAL, "Util.monetaryAmount(100000, Currency.TC_USD)")).withIssueKeyParam("Vehicle: ${baVehicle.FixedId}", ExpressionInputMode.template).withShortDescParam("BA: Vehicle on the policy is too expensive", (String) null, ExpressionInputMode.template).withLongDescParam("BA: Vehicle on the policy is too expensive", (String) null, ExpressionInputMode.template).withValueParam("${baVehicle.CostNew}", ExpressionInputMode.template).withComparator(ValueComparator.TC_MONETARY_LE).withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT).withDefaultValueAssignmentType(UWValueAssignmentType.TC_FIXED).create(bundle);
    }
  }
  
  /**
   * Creates the one rule that is not tied to a policy line. It uses the generic policy context and
   * is called only from the all-lines branch of PolicyLineRulesBlock.
   */
  void createGenericRule(Bundle bundle) {
    String policyPremiumOver100k = "PolicyPremiumOver100k";
    
    if (UWIssueType.finder.findUWIssueTypeByCode(policyPremiumOver100k) == null) {
      // Replaces the base pre-quote triggering point with TC_PREQUOTERELEASE and sets no policy
      // line. The premium is converted to USD before the compare, so a premium in another currency
      // is checked against 100000 USD. The default approval value uses an offset of 1 USD instead
      // of the fixed assignment the other rules use.
      getBaseBuilder().withName("Policy Premium over 100k").withCode(policyPremiumOver100k).withDescription("Policy premium too high").withTriggeringPointKey(TriggeringPointKey.TC_PREQUOTERELEASE).withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_GENERICPOLICY).withRuleCondition(new RuleConditionBuilder().addRuleConditionLine("Util.convertAmount(policyPeriod.TotalCostRPT, Currency.TC_USD)", RuleOperator.TC_GREATERTHANOREQUAL, "Util.monetaryAmount(100000, Currency.TC_USD)")).withIssueKeyParam(policyPremiumOver100k, ExpressionInputMode.template).withShortDescParam("Policy premium is over the limit", (String) null, ExpressionInputMode.template).withLongDescParam("Policy premium is over $100,000 USD", (String) null, ExpressionInputMode.template).withValueParam("${policyPeriod.TotalCostRPT}", ExpressionInputMode.template).withComparator(ValueComparator.TC_MONETARY_LE).withValueFormatter(ValueFormatterType.TC_MONETARYAMOUNT).withDefaultValueAssignmentType(UWValueAssignmentType.TC_OFFSETAMOUNT).withDefaultValueOffsetAmount(BigDecimal.ONE).withDefaultValueOffsetCurrency(Currency.TC_USD).create(bundle);
    }
  }
  
  /**
   * Returns a new builder on each call, so settings from one rule's chain never carry into the
   * next. The defaults are: pre-quote trigger, issues block bind, approvals last to end of term,
   * runnable, not auto-approvable, no comparator, approvals non-blocking and editable before bind.
   * Rules that don't call withComparator keep ValueComparator.TC_NONE from here.
   */
  UWRuleBuilder getBaseBuilder() {
    return new UWRuleBuilder().withTriggeringPointKey(TriggeringPointKey.TC_PREQUOTE).withBlockingPoint(UWIssueBlockingPoint.TC_BLOCKSBIND).withDefaultDurationType(UWApprovalDurationType.TC_ENDOFTERM).withAvailableToRun(true).withAutoApprovable(false).withComparator(ValueComparator.TC_NONE).withDefaultApprovalBlockingPoint(UWIssueBlockingPoint.TC_NONBLOCKING).withDefaultEditBeforeBind(true);
  }
  
  /**
   * Returns the Gosu runtime type of this instance, as IGosuClassObject requires.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  /**
   * Adapts any IBlock to Transaction.BlockRunnable, so that a Procedure1 such as
   * PolicyLineRulesBlock can be passed to Transaction.runWithNewBundle.
   */
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, gw.lang.reflect.gs.IGosuClassObject {
    /**
     * The wrapped block; it is set once in the constructor and used by run and toString.
     */
    final IBlock _block;
    
    static {
      // Runs Bootstrap.init when this nested class loads, in the same way as the outer class's
      // static block.
      Bootstrap.init();
    }
    
    public BlockRunnableProxy(final IBlock block) {
      _block = block;
    }
    
    /**
     * Delegates to the block, so logs and messages show the block instead of the proxy.
     */
    public String toString() {
      return _block.toString();
    }
    
    public void run(final Bundle arg0) {
      // Passes the transaction's bundle as the block's only argument, which is how
      // PolicyLineRulesBlock.invoke receives it as its Object parameter.
      _block.invokeWithArgs(arg0);
    }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
    /**
     * Holds the fully qualified name of the interface this proxy implements, as a string constant.
     */
    static final String $REDRUM = "gw.transaction.Transaction.BlockRunnable";
  }
  
  static {
    // Calls Bootstrap.init once when BizRules loads, before any command method runs.
    Bootstrap.init();
  }
}

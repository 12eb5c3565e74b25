/*
 * Checks the BizRules commands: wRules adds the underwriting rules for a line at most once,
 * wDeployment sets or clears the deployment ID, and wSampleRules loads the samples once. Each run
 * is expected to open the UWRules page. Rule counts are taken from the whole bean store, so
 * results depend on the order of calls within a test.
 */
package gw.command.critical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.guidewire.bizrules.system.dependency.BizRulesDependencies;

import entity.UWIssueType;
import entity.UWRule;

import gw.command.Argument;
import gw.pc.bizrules.PCBizRulesVersionController;
import gw.pl.persistence.core.BeanStore;

import java.util.Arrays;
import java.util.Optional;

import launcher.Steps;

import org.junit.Test;

import pcf.UWRules;
import pcf.api.Destination;

import typekey.PolicyLine;

public class BizRulesTest {
  private static int rules() {
    return BeanStore.get().all(UWRule.class).size();
  }

  /** Runs wRules for the line and gives the number of rules it added. */
  private static int wRules(String line) {
    // The count is taken before and after the run, so a rerun that adds nothing gives zero.
    int before = rules();
    BizRules command = new BizRules();
    // With a null line, no PolicyLine argument is added at all, which tests the missing-argument
    // case.
    if (line != null) {
      command.addArgument(new Argument<Object>("PolicyLine", line));
    }
    command.wRules();
    assertSame(UWRules.class, Destination.getCurrent().getLocationClass());
    return rules() - before;
  }

  private static PolicyLine lineOf(String code) {
    for (UWRule rule : BeanStore.get().all(UWRule.class)) {
      if (code.equals(rule.getCode())) {
        // A rule without line criteria gives null; otherwise the first criterion's line is
        // returned.
        return rule.getAppCritLinesOfBusiness().length == 0 ? null : rule.getAppCritLinesOfBusiness()[0].getPolicyLine();
      }
    }
    throw new AssertionError("no rule " + code);
  }

  @Test
  public void eachLineAddsItsRulesOnceAndNoLineAddsTheRestWithThePremiumRule() {
    assertEquals(3, wRules("ba"));
    // Line codes work in either case, as shown by BOP here and ba above.
    assertEquals(3, wRules("BOP"));
    assertEquals(3, wRules("cp"));
    assertEquals(2, wRules("gl"));
    assertEquals(6, wRules("im"));
    assertEquals(2, wRules("wc"));
    assertEquals(0, wRules("pa"));
    // Running ba a second time adds nothing, so rules already present are not duplicated.
    assertEquals(0, wRules("ba"));
    assertEquals(PolicyLine.TC_INLANDMARINELINE, lineOf("IMSignOfTypeOther"));
    assertEquals(PolicyLine.TC_BUSINESSAUTOLINE, lineOf("BAExpensiveVehicle"));
    // An unknown code adds one rule, and the run with no line that follows then adds none, so the
    // second of these checks depends on the first having run.
    assertEquals(1, wRules("xyz"));
    assertEquals(0, wRules(null));
    for (String code : Arrays.asList("WCNumberOfEmployees", "CPTallBuilding", "GLExposureBasisOver100k",
        "BOPBuildingWithUnknownAge", "PolicyPremiumOver100k")) {
      assertTrue(code, UWIssueType.finder.findUWIssueTypeByCode(code) != null);
    }
    // The premium rule carries no line criterion.
    assertEquals(null, lineOf("PolicyPremiumOver100k"));
  }

  @Test
  public void deploymentFlagFromTheLauncherSetsOrClearsTheDeploymentId() {
    PCBizRulesVersionController controller = (PCBizRulesVersionController) BizRulesDependencies.getBizRulesVersionController();
    // boolean=true must print the UWRules page and set the deployment ID to test_id; the later
    // boolean=no clears it to empty.
    String printed = Steps.run("gw.command.critical.BizRules", "wDeployment", "boolean=true");
    assertTrue(printed, printed.contains("page: UWRules"));
    assertEquals(Optional.of("test_id"), controller.getDeploymentId());
    Steps.run("gw.command.critical.BizRules", "wDeployment", "boolean=no");
    assertEquals(Optional.empty(), controller.getDeploymentId());
  }

  @Test
  public void sampleRulesLoadOnceAndOpenTheRulesPage() {
    new BizRules().wSampleRules();
    int loaded = rules();
    assertSame(UWRules.class, Destination.getCurrent().getLocationClass());
    assertTrue(UWIssueType.finder.findUWIssueTypeByCode("PADriverUnder25") != null);
    // Loading the samples again must leave the rule count unchanged.
    new BizRules().wSampleRules();
    assertEquals(loaded, rules());
  }
}

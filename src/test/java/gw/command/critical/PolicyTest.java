/*
 * Checks the Policy commands that build periods for each line code: a committed draft, then
 * quoted, rated, bound and issued periods, a commercial property period with set counts of
 * locations and buildings, and one fixed policy with its jobs. Most checks read the newest
 * PolicyPeriod from the bean store and the page arguments of the current Destination. The policy
 * helper adds a PolicyLine argument only for a non-null code, so null stands for a missing
 * argument.
 */
package gw.command.critical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.Person;
import entity.PolicyLine;
import entity.PolicyPeriod;
import entity.Submission;

import gw.command.Argument;
import gw.pl.persistence.core.BeanStore;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import launcher.Steps;

import org.junit.Test;

import pcf.JobForward;
import pcf.PolicyFileForward;
import pcf.api.Destination;

import typekey.PolicyPeriodStatus;

public class PolicyTest {
  private static Policy policy(String line) {
    Policy command = new Policy();
    if (line != null) {
      command.addArgument(new Argument<Object>("PolicyLine", line));
    }
    return command;
  }

  /**
   * The newest period is taken to be the last one the bean store returns.
   */
  private static PolicyPeriod lastPeriod() {
    List<PolicyPeriod> periods = BeanStore.get().all(PolicyPeriod.class);
    return periods.get(periods.size() - 1);
  }

  /**
   * The commands name the insured after the line code, so the contact's first name shows which
   * code was used.
   */
  private static String firstName(PolicyPeriod period) {
    return ((Person) period.getPrimaryNamedInsured().getFieldValue("Contact")).getFirstName();
  }

  /**
   * Sorted simple class names let multi-line periods compare without relying on line order.
   */
  private static List<String> lines(PolicyPeriod period) {
    return Arrays.stream(period.getLines()).map(l -> l.getClass().getSimpleName()).sorted().collect(Collectors.toList());
  }

  @Test
  public void draftFromTheLauncherIsACommittedDraftOfTheLineOpenedOnItsJob() {
    String printed = Steps.run("gw.command.critical.Policy", "wDraft", "PolicyLine=bop");
    PolicyPeriod period = lastPeriod();
    // The printed page must name the Submission job with this period's job number.
    assertTrue(printed, printed.contains("page: JobForward[Submission " + period.getJob().getJobNumber() + ","));
    assertEquals(PolicyPeriodStatus.TC_DRAFT, period.getStatus());
    assertEquals("BOP", firstName(period));
    assertEquals(List.of("BusinessOwnersLine"), lines(period));
    assertNotNull(period.getID());
    assertNotNull(period.getPrimaryNamedInsured().getID());
  }

  @Test
  public void eachLineCodeBuildsItsLinesAndAMissingOrUnknownCodeWorkersComp() {
    // cpp builds three lines, which appear sorted, and each cpp- code builds only the one line
    // named. Both xyz and null fall back to a single workers' comp line.
    String[][] cases = {{"wc", "WorkersCompLine"}, {"ba", "BusinessAutoLine"}, {"cp", "CommercialPropertyLine"},
        {"hop", "HOPLine"}, {"gl", "GeneralLiabilityLine"}, {"IM", "InlandMarineLine"}, {"pa", "PersonalAutoLine"},
        {"cpp", "CommercialPropertyLine,GeneralLiabilityLine,InlandMarineLine"}, {"cpp-gl", "GeneralLiabilityLine"},
        {"cpp-im", "InlandMarineLine"}, {"cpp-cp", "CommercialPropertyLine"}, {"xyz", "WorkersCompLine"}, {null, "WorkersCompLine"}};
    for (String[] c : cases) {
      PolicyPeriod period = policy(c[0]).wDraft();
      assertEquals(c[0], Arrays.asList(c[1].split(",")), lines(period));
      // The first name is the code in upper case, so IM stays IM and xyz gives XYZ. Only a missing
      // code gives WC.
      assertEquals(c[0] == null ? "WC" : c[0].toUpperCase(), firstName(period));
    }
  }

  @Test
  public void quoteAndRateLeaveTheSubmissionQuotedOrRatedAndOpenIt() {
    // Each call builds its own submission, so lastPeriod reads the one just made.
    policy("ba").wQuote();
    assertEquals(PolicyPeriodStatus.TC_QUOTED, lastPeriod().getStatus());
    assertSame(JobForward.class, Destination.getCurrent().getLocationClass());
    policy("gl").wRate();
    assertEquals(PolicyPeriodStatus.TC_RATED, lastPeriod().getStatus());
    assertTrue(Destination.getCurrent().getArguments().get(0) instanceof Submission);
  }

  @Test
  public void boundAndIssuedPeriodsGetAPolicyNumberAndOpenThePolicyFile() {
    PolicyPeriod bound = policy("hop").asBound();
    assertEquals(PolicyPeriodStatus.TC_BOUND, bound.getStatus());
    assertTrue(bound.isLocked());
    // A bound period opens on its policy number and period start, in that order.
    assertEquals(Arrays.asList(bound.getPolicyNumber(), bound.getPeriodStart()), Destination.getCurrent().getArguments());
    PolicyPeriod issued = policy("pa").wIssuance();
    assertSame(PolicyFileForward.class, Destination.getCurrent().getLocationClass());
    assertEquals(PolicyPeriodStatus.TC_BOUND, issued.getStatus());
    assertNotNull(issued.getPolicy().getFieldValue("IssueDate"));
    // The issued pa period is a separate policy, so its number must differ from the bound one.
    assertTrue(!issued.getPolicyNumber().equals(bound.getPolicyNumber()));
  }

  @Test
  public void commercialPropertyWithLocationsAndBuildings() {
    Policy command = new Policy();
    // Both counts are passed as strings, like launcher arguments.
    command.addArgument(new Argument<Object>("locations", "3"));
    command.addArgument(new Argument<Object>("buildings", "2"));
    command.wCP();
    PolicyPeriod period = lastPeriod();
    PolicyLine line = period.getLines()[0];
    entity.CPLocation[] locations = ((entity.CommercialPropertyLine) line).getCPLocations();
    assertEquals(3, locations.length);
    for (entity.CPLocation location : locations) {
      assertEquals(2, location.getBuildings().length);
      // Each location holds two buildings, and the second building's policy location is that
      // location's own.
      assertSame(location.getLocation(), location.getBuildings()[1].getBuilding().getPolicyLocation());
    }
    assertEquals(3, period.getPolicyLocations().length);
    // The three locations must be distinct, not one location shared three times.
    assertEquals(3, Arrays.stream(locations).map(entity.CPLocation::getLocation).distinct().count());
    assertNotNull(period.getID());
    // The second page argument must be the committed period itself.
    assertSame(period, Destination.getCurrent().getArguments().get(1));
  }

  @Test
  public void ccPolicyHasItsJobsOnOnePolicyAndTwoMoreSubmissionsAndIsMadeOnce() {
    int before = BeanStore.get().all(PolicyPeriod.class).size();
    new Policy().createCCPolicy();
    List<PolicyPeriod> made = BeanStore.get().all(PolicyPeriod.class);
    // Only the periods added by this call are kept, assuming new ones come after the existing
    // ones.
    made = made.subList(before, made.size());
    // The command makes a policy under this fixed number, which the test then looks up.
    entity.Policy cc = entity.Policy.finder.findPolicyByPolicyNumber("4775949863-03");
    assertNotNull(cc);
    List<String> jobs = made.stream().filter(p -> p.getPolicy() == cc).map(p -> p.getJob().getClass().getSimpleName())
        .sorted().collect(Collectors.toList());
    assertEquals(List.of("Cancellation", "PolicyChange", "Renewal", "Rewrite", "Submission"), jobs);
    List<String> others = made.stream().filter(p -> p.getPolicy() != cc && p.getJob() instanceof Submission)
        .map(p -> p.getPolicy().getProductCode()).collect(Collectors.toList());
    // Besides the five jobs on that policy, exactly two other submissions are expected, workers'
    // comp first, then general liability, all on the same account.
    assertEquals(List.of("WorkersComp", "GeneralLiability"), others);
    assertTrue(made.stream().allMatch(p -> p.getPolicy().getAccount() == cc.getAccount()));
    assertEquals("4775949863-03", Destination.getCurrent().getArguments().get(0));

    // A second call must add no periods, yet it still opens the policy file.
    new Policy().createCCPolicy();
    assertEquals(before + made.size(), BeanStore.get().all(PolicyPeriod.class).size());
    assertSame(PolicyFileForward.class, Destination.getCurrent().getLocationClass());
  }
}

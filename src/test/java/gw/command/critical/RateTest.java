/*
 * Tests drive the Rate and PostRatingQuote launcher commands against a job that Policy wDraft has
 * just created. Each test makes its own draft through draft(), runs the command once to change the
 * period's status, and checks the page the command prints. It then runs the command again, which
 * the new status refuses, and runs it once more with a job number that draft did not make.
 */
package gw.command.critical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import entity.PolicyPeriod;

import gw.pl.persistence.core.BeanStore;

import java.util.List;

import launcher.Steps;

import org.junit.Test;

import typekey.PolicyPeriodStatus;

/** Rate and PostRatingQuote, each run from the launcher after Policy wDraft in the same run. */
public class RateTest {
  /**
   * Runs Policy wDraft with PolicyLine=gl, then takes the last PolicyPeriod in the store, so the
   * new period must come last in the list from all(). If the store is empty, get(-1) throws before
   * any test assertion runs.
   */
  private static PolicyPeriod draft() {
    Steps.run("gw.command.critical.Policy", "wDraft", "PolicyLine=gl");
    List<PolicyPeriod> periods = BeanStore.get().all(PolicyPeriod.class);
    return periods.get(periods.size() - 1);
  }

  @Test
  public void rateRatesADraftJobOnceAndOpensIt() {
    PolicyPeriod period = draft();
    String job = period.getJob().getJobNumber();
    String printed = Steps.run("gw.command.critical.Rate", "wJob", "JobNumber=" + job);
    // The period was fetched before the command ran, so this passes only if the command changes
    // that same instance in place.
    assertEquals(PolicyPeriodStatus.TC_RATED, period.getStatus());
    assertTrue(printed, printed.contains("page: JobForward"));
    // A second run on the now RATED job is refused, and the message names both the job number and
    // the status.
    printed = Steps.run("gw.command.critical.Rate", "wJob", "JobNumber=" + job);
    assertTrue(printed, printed.contains("message: Cannot rate job " + job + " with current status of 'RATED'"));
    // X-1 is not a number that draft produces, so the command reports it as invalid and does not
    // rate it.
    printed = Steps.run("gw.command.critical.Rate", "wJob", "JobNumber=X-1");
    assertTrue(printed, printed.contains("message: Invalid job number: X-1"));
  }

  @Test
  public void postRatingQuoteQuotesADraftJobAndNotAQuotedOne() {
    PolicyPeriod period = draft();
    String job = period.getJob().getJobNumber();
    String printed = Steps.run("gw.command.critical.PostRatingQuote", "wJob", "JobNumber=" + job);
    // Quoting moves the same draft period to QUOTED, which the second run below then refuses.
    assertEquals(PolicyPeriodStatus.TC_QUOTED, period.getStatus());
    assertTrue(printed, printed.contains("page: JobForward"));
    printed = Steps.run("gw.command.critical.PostRatingQuote", "wJob", "JobNumber=" + job);
    assertTrue(printed, printed.contains("message: Cannot post-rating quote job " + job + " with current status of 'QUOTED'"));
    printed = Steps.run("gw.command.critical.PostRatingQuote", "wJob", "JobNumber=X-2");
    assertTrue(printed, printed.contains("message: Invalid job number: X-2"));
  }
}

/*
 * Tests OOSEPolicyPeriodMaker.makeOOSEPeriod with a BOP submission builder, two initializer
 * procedures and two change dates, 30 and 60 days from today. Each initializer adds the period it
 * receives to a list. The asserts then walk back through getBasedOn: a draft change at day 60,
 * based on a bound change, based on the bound submission, all on one policy.
 */
package gw.api.databuilder.oose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.PolicyChange;
import entity.PolicyPeriod;

import gw.api.builder.SubmissionBuilder;
import gw.api.databuilder.bop.BOPLineBuilder;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.function.IProcedure1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import typekey.PolicyPeriodStatus;

public class OOSEPolicyPeriodMakerTest {
  @Test
  public void makesAnIssuedSubmissionAndAChangeForEachDateTheLastLeftDraft() {
    List<PolicyPeriod> initialized = new ArrayList<>();
    IProcedure1<PolicyPeriod> init = initialized::add;
    Date today = CoreDateEnhancement.getToday();
    PolicyPeriod last = OOSEPolicyPeriodMaker.makeOOSEPeriod(
        new SubmissionBuilder().withProduct("BusinessOwners").withPolicyLine(new BOPLineBuilder()),
        Arrays.asList(init, init), new Date[] {CoreDateEnhancement.addDays(today, 30), CoreDateEnhancement.addDays(today, 60)});

    // Three calls are recorded even though two procedures are given: the submission comes first
    // and the returned period last.
    assertEquals(3, initialized.size());
    assertSame(last, initialized.get(2));
    assertTrue(last.getJob() instanceof PolicyChange);
    assertEquals(PolicyPeriodStatus.TC_DRAFT, last.getStatus());
    // The last change's edit effective date is the second date, today plus 60 days.
    assertEquals(CoreDateEnhancement.addDays(today, 60), last.getFieldValue("EditEffectiveDate"));
    PolicyPeriod firstChange = last.getBasedOn();
    assertEquals(PolicyPeriodStatus.TC_BOUND, firstChange.getStatus());
    PolicyPeriod submission = firstChange.getBasedOn();
    assertSame(initialized.get(0), submission);
    assertEquals(PolicyPeriodStatus.TC_BOUND, submission.getStatus());
    assertNotNull(submission.getPolicy().getPolicyNumber());
    assertSame(submission.getPolicy(), last.getPolicy());
    assertNotNull(last.getID());
  }
}

/*
 * Tests two work item builders. PolicyExceptionBuilder with no settings commits an exception whose
 * period is saved, bound and has a policy number, with a check time of today. TimeoutWFBuilder
 * commits a workflow on the given period with an internal handler and an active state.
 */
package gw.api.databuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import entity.PolicyException;
import entity.PolicyPeriod;
import entity.TimeoutWF;

import gw.lang.enhancements.CoreDateEnhancement;

import org.junit.Test;

import typekey.WorkflowHandler;
import typekey.WorkflowState;

public class WorkBuildersTest {
  @Test
  public void policyExceptionCommitsOnAnIssuedWorkersCompPeriodCheckedToday() {
    PolicyException exception = new PolicyExceptionBuilder().createAndCommit();

    assertNotNull(exception.getID());
    PolicyPeriod period = (PolicyPeriod) exception.getFieldValue("PolicyPeriod");
    assertNotNull(period.getID());
    assertSame(typekey.PolicyPeriodStatus.TC_BOUND, period.getStatus());
    assertNotNull(period.getPolicy().getPolicyNumber());
    // ExCheckTime must equal getToday(), the date with no time of day.
    assertEquals(CoreDateEnhancement.getToday(), exception.getFieldValue("ExCheckTime"));
  }

  @Test
  public void timeoutWorkflowCommitsWithItsDefaultsAndTheGivenPeriod() {
    PolicyPeriod period = new PolicyPeriod();

    // The period is new and unsaved. Only the link to it and the workflow's defaults are asserted.
    TimeoutWF workflow = new TimeoutWFBuilder().withPolicyPeriod(period).createAndCommit();

    assertNotNull(workflow.getID());
    assertSame(period, workflow.getFieldValue("PolicyPeriod"));
    assertSame(WorkflowHandler.TC_INTERNAL, workflow.getFieldValue("Handler"));
    assertSame(WorkflowState.TC_ACTIVE, workflow.getFieldValue("State"));
  }
}

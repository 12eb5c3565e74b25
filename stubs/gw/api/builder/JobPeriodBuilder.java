// Stand-in for the host: the base of the builders of a job's period based on an earlier period.
package gw.api.builder;

import entity.Job;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import typekey.PolicyPeriodStatus;

import java.util.Date;

/**
 * Builds the period of a new job of the based-on period's policy, starting with it. The job moves
 * to bound unless a draft or another status is asked for.
 */
public class JobPeriodBuilder<B extends JobPeriodBuilder> extends DataBuilder<PolicyPeriod, B> {
  private final Class<? extends Job> jobType;
  private PolicyPeriodStatus status = PolicyPeriodStatus.TC_BOUND;

  JobPeriodBuilder(Class<? extends Job> jobType, PolicyPeriod basedOn) {
    super(TypeSystem.get(PolicyPeriod.class));
    this.jobType = jobType;
    if (basedOn != null) {
      withBasedOnPeriod(basedOn);
    }
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      period.setFieldValue("Status", status);
      period.setFieldValue("Locked", status == PolicyPeriodStatus.TC_BOUND);
    });
  }

  protected PolicyPeriod createBean(BuilderContext context) {
    PolicyPeriod period = new PolicyPeriod(context.getBundle());
    try {
      Job job = jobType.getConstructor(Object.class).newInstance(period);
      job.setFieldValue("JobNumber", SubmissionBuilderBase.nextNumber());
      period.setFieldValue("Job", job);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + jobType.getName(), e);
    }
    period.setFieldValue("Status", PolicyPeriodStatus.TC_DRAFT);
    return period;
  }

  /** The job is of that period's policy and starts with it. */
  public B withBasedOnPeriod(PolicyPeriod basedOn) {
    set("BasedOn", basedOn);
    set("Policy", basedOn.getPolicy());
    return set("PeriodStart", basedOn.getPeriodStart());
  }

  public B withJobNumber(String jobNumber) {
    return addPopulator((BeanPopulator<PolicyPeriod>) period -> period.getJob().setFieldValue("JobNumber", jobNumber));
  }

  /** The period's policy gets that number. */
  public B withPolicyNumber(String policyNumber) {
    return addPopulator((BeanPopulator<PolicyPeriod>) period -> period.getPolicy().setFieldValue("PolicyNumber", policyNumber));
  }

  public B withPeriodStart(Date date) {
    return set("PeriodStart", date);
  }

  public B withEffectiveDate(Date date) {
    return set("EditEffectiveDate", date);
  }

  @SuppressWarnings("unchecked")
  public B isDraft() {
    status = PolicyPeriodStatus.TC_DRAFT;
    return (B) this;
  }

  /** The job ends in the period status of the same name. */
  @SuppressWarnings("unchecked")
  public B withStatus(Enum<?> jobStatus) {
    status = PolicyPeriodStatus.get(jobStatus.name());
    return (B) this;
  }

  /** Sets a field of the job. */
  B withJobField(String name, Object value) {
    return addPopulator((BeanPopulator<PolicyPeriod>) period -> period.getJob().setFieldValue(name, value));
  }
}

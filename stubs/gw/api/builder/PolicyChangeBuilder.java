// Stand-in for the host's PolicyChangeBuilder.
package gw.api.builder;

import entity.PolicyChange;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.TypeSystem;

import typekey.PolicyPeriodStatus;

import java.util.Date;

/**
 * Builds the period of a policy change of the based-on period's policy, effective on the given
 * date; without a based-on period, an issued submission effective on that date is made to change.
 * It is bound unless made a draft; requestQuote and bind move the last one made along.
 */
public class PolicyChangeBuilder extends DataBuilder<PolicyPeriod, PolicyChangeBuilder> {
  private boolean draft;

  public PolicyChangeBuilder() {
    super(TypeSystem.get(PolicyPeriod.class));
    addPopulator(-1, (BeanPopulator<PolicyPeriod>) period -> {
      if (period.getBasedOn() == null) {
        PolicyPeriod basedOn = new SubmissionBuilder().withEffectiveDate(period.getEditEffectiveDate() != null
            ? period.getEditEffectiveDate() : CoreDateEnhancement.getToday()).create(period.getBundle());
        period.setFieldValue("BasedOn", basedOn);
        period.setFieldValue("Policy", basedOn.getPolicy());
        period.setFieldValue("PeriodStart", basedOn.getPeriodStart());
      }
    });
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      if (!draft) {
        bind();
      }
    });
  }

  protected PolicyPeriod createBean(BuilderContext context) {
    PolicyPeriod period = new PolicyPeriod(context.getBundle());
    PolicyChange job = new PolicyChange(period);
    job.setFieldValue("JobNumber", SubmissionBuilderBase.nextNumber());
    period.setFieldValue("Job", job);
    period.setFieldValue("Status", PolicyPeriodStatus.TC_DRAFT);
    return period;
  }

  /** The change is of that period's policy and starts with it. */
  public PolicyChangeBuilder withBasedOnPeriod(PolicyPeriod basedOn) {
    return set("BasedOn", basedOn).set("Policy", basedOn.getPolicy()).set("PeriodStart", basedOn.getPeriodStart());
  }

  public PolicyChangeBuilder withEffectiveDate(Date date) {
    return set("EditEffectiveDate", date);
  }

  /** The period's policy gets that number. */
  public PolicyChangeBuilder withPolicyNumber(String policyNumber) {
    return addPopulator((BeanPopulator<PolicyPeriod>) period -> period.getPolicy().setFieldValue("PolicyNumber", policyNumber));
  }

  public PolicyChangeBuilder isDraft() {
    draft = true;
    return this;
  }

  public void requestQuote() {
    getLastCreatedBean().setFieldValue("Status", PolicyPeriodStatus.TC_QUOTED);
  }

  public void bind() {
    getLastCreatedBean().setFieldValue("Status", PolicyPeriodStatus.TC_BOUND);
    getLastCreatedBean().setFieldValue("Locked", true);
  }

  public PolicyChangeBuilder withJobNumber(String jobNumber) {
    return addPopulator((BeanPopulator<PolicyPeriod>) period -> period.getJob().setFieldValue("JobNumber", jobNumber));
  }

  public PolicyChangeBuilder(PolicyPeriod basedOn) {
    this();
    withBasedOnPeriod(basedOn);
  }

  /** The change ends in the period status of the same name. */
  public PolicyChangeBuilder withStatus(PolicyChangeStatus status) {
    draft = true;
    return addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      period.setFieldValue("Status", PolicyPeriodStatus.get(status.name()));
      period.setFieldValue("Locked", status == PolicyChangeStatus.BOUND);
    });
  }
}

// Stand-in for the host's RewriteBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.Rewrite;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import java.util.Date;

import typekey.PolicyPeriodStatus;

/** Builds the bound period that rewrites the based-on (cancelled) period's policy. */
public class RewriteBuilder extends DataBuilder<PolicyPeriod, RewriteBuilder> {
  public RewriteBuilder() {
    super(TypeSystem.get(PolicyPeriod.class));
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      period.setFieldValue("Status", PolicyPeriodStatus.TC_BOUND);
      period.setFieldValue("Locked", true);
    });
  }

  protected PolicyPeriod createBean(BuilderContext context) {
    PolicyPeriod period = new PolicyPeriod(context.getBundle());
    Rewrite job = new Rewrite(period);
    job.setFieldValue("JobNumber", SubmissionBuilderBase.nextNumber());
    period.setFieldValue("Job", job);
    return period;
  }

  public RewriteBuilder withBasedOnPeriod(PolicyPeriod basedOn) {
    return set("BasedOn", basedOn).set("Policy", basedOn.getPolicy());
  }

  public RewriteBuilder withEffectiveDate(Date date) {
    return set("EditEffectiveDate", date);
  }

  public RewriteBuilder withPeriodStart(Date date) {
    return set("PeriodStart", date);
  }

  public RewriteBuilder withPolicyNumber(String policyNumber) {
    return set("PolicyNumber", policyNumber);
  }
}

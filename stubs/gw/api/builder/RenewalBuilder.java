// Stand-in for the host's RenewalBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.Renewal;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import typekey.PolicyPeriodStatus;

/** Builds the bound period of a renewal of the based-on period's policy, starting where that period ends. */
public class RenewalBuilder extends DataBuilder<PolicyPeriod, RenewalBuilder> {
  public RenewalBuilder() {
    super(TypeSystem.get(PolicyPeriod.class));
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      period.setFieldValue("Status", PolicyPeriodStatus.TC_BOUND);
      period.setFieldValue("Locked", true);
    });
  }

  protected PolicyPeriod createBean(BuilderContext context) {
    PolicyPeriod period = new PolicyPeriod(context.getBundle());
    Renewal job = new Renewal(period);
    job.setFieldValue("JobNumber", SubmissionBuilderBase.nextNumber());
    period.setFieldValue("Job", job);
    return period;
  }

  public RenewalBuilder withBasedOnPeriod(PolicyPeriod basedOn) {
    return set("BasedOn", basedOn).set("Policy", basedOn.getPolicy()).set("PeriodStart", basedOn.getPeriodEnd());
  }

  public RenewalBuilder withPolicyNumber(String policyNumber) {
    return set("PolicyNumber", policyNumber);
  }
}

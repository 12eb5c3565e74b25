// Stand-in for the host's CancellationBuilder.
package gw.api.builder;

import entity.Cancellation;
import entity.PolicyPeriod;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.TypeSystem;

import typekey.PolicyPeriodStatus;

/** Builds the bound period of a cancellation of the based-on period, which then ends on the cancellation date. */
public class CancellationBuilder extends DataBuilder<PolicyPeriod, CancellationBuilder> {
  public CancellationBuilder() {
    super(TypeSystem.get(PolicyPeriod.class));
    addPopulator(Integer.MAX_VALUE, (BeanPopulator<PolicyPeriod>) period -> {
      period.setFieldValue("PeriodEnd", period.getEditEffectiveDate());
      period.setFieldValue("Status", PolicyPeriodStatus.TC_BOUND);
      period.setFieldValue("Locked", true);
    });
  }

  protected PolicyPeriod createBean(BuilderContext context) {
    PolicyPeriod period = new PolicyPeriod(context.getBundle());
    Cancellation job = new Cancellation(period);
    job.setFieldValue("JobNumber", SubmissionBuilderBase.nextNumber());
    period.setFieldValue("Job", job);
    return period;
  }

  public CancellationBuilder withBasedOnPeriod(PolicyPeriod basedOn) {
    return set("BasedOn", basedOn).set("Policy", basedOn.getPolicy()).set("PeriodStart", basedOn.getPeriodStart())
        .set("PolicyNumber", basedOn.getPolicyNumber());
  }

  public CancellationBuilder withEffectiveDate(java.util.Date date) {
    return set("EditEffectiveDate", date);
  }

  /** The premium of the cancelled time is refunded pro rata. */
  public CancellationBuilder withProrataRefund() {
    return set("RefundCalcMethod", "prorata");
  }
}

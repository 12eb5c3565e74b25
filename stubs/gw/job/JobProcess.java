// Stand-in for the host: the process of a job, moving its period through its statuses.
package gw.job;

import entity.PolicyPeriod;

import gw.api.system.database.SequenceUtil;

import typekey.PolicyPeriodStatus;

/**
 * Moves the period along: draft, rated, quoted, bound. There is no rating engine, so rating only
 * marks the period rated; its premiums stay unrated. Binding hands out a policy number from a
 * sequence when the period has none.
 */
public class JobProcess {
  private final PolicyPeriod period;

  public JobProcess(PolicyPeriod period) {
    this.period = period;
  }

  private JobConditions statusIn(String step, PolicyPeriodStatus... allowed) {
    for (PolicyPeriodStatus status : allowed) {
      if (period.getStatus() == status) {
        return new JobConditions(null);
      }
    }
    return new JobConditions("Cannot " + step + " a period with status " + period.getStatus());
  }

  private void move(JobConditions conditions, PolicyPeriodStatus to) {
    if (!conditions.isOkay()) {
      throw new IllegalStateException(conditions.getFailure());
    }
    period.setFieldValue("Status", to);
  }

  public JobConditions canRequestRate() {
    return statusIn("rate", PolicyPeriodStatus.TC_DRAFT);
  }

  public void requestRate() {
    move(canRequestRate(), PolicyPeriodStatus.TC_RATED);
  }

  public JobConditions canRequestPostRatingQuote() {
    return statusIn("quote", PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_RATED);
  }

  /** Rates the period when it is not rated yet, then quotes it. */
  public void requestPostRatingQuote() {
    move(canRequestPostRatingQuote(), PolicyPeriodStatus.TC_QUOTED);
  }

  public void requestQuote() {
    move(statusIn("quote", PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_RATED), PolicyPeriodStatus.TC_QUOTED);
  }

  public void bindOnly() {
    move(statusIn("bind", PolicyPeriodStatus.TC_QUOTED), PolicyPeriodStatus.TC_BOUND);
    period.setFieldValue("Locked", true);
    if (period.getPolicyNumber() == null) {
      period.getPolicy().setFieldValue("PolicyNumber", String.valueOf(SequenceUtil.next(1000000000L, "PolicyNumber")));
    }
  }

  /** Binds the period and issues its policy. */
  public void issue() {
    bindOnly();
    period.getPolicy().setFieldValue("IssueDate", period.getPeriodStart());
  }
}

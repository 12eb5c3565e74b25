// Stand-in for the host's entity Job.
package entity;

public class Job extends KeyableBean {
  public Job() {
  }

  public Job(Object owner) {
    super(owner);
  }

  public String getJobNumber() { return (String) getFieldValue("JobNumber"); }

  /** The last committed period of this job, or null. */
  public PolicyPeriod getLatestPeriod() {
    PolicyPeriod latest = null;
    for (PolicyPeriod period : gw.pl.persistence.core.BeanStore.get().all(PolicyPeriod.class)) {
      if (period.getJob() == this) {
        latest = period;
      }
    }
    return latest;
  }
}

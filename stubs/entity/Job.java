// Stand-in for the host's entity Job.
package entity;

import gw.pl.persistence.core.BeanStore;

public class Job extends KeyableBean {
  public Job() {
  }

  public Job(Object owner) {
    super(owner);
  }

  public String getJobNumber() { return (String) getFieldValue("JobNumber"); }

  /** A job reads as its kind and number, such as "Submission 1001". */
  public String toString() {
    return getJobNumber() != null ? getClass().getSimpleName() + " " + getJobNumber() : super.toString();
  }

  /** The committed period of this job made last. */
  public PolicyPeriod getLatestPeriod() {
    return BeanStore.get().all(PolicyPeriod.class).stream().filter(p -> p.getJob() == this).reduce((a, b) -> b).orElse(null);
  }

  public static final Finder finder = new Finder();

  public static class Finder {
    /** The committed job with that number, or null. */
    public Job findJobByJobNumber(String jobNumber) {
      return BeanStore.get().all(Job.class).stream().filter(j -> jobNumber.equals(j.getJobNumber())).findFirst().orElse(null);
    }
  }
}

// Stand-in for the host: the policy services (here the job finder).
package com.guidewire.pc.system.dependency;

import entity.Job;

public class PCDependencies {
  public static JobFinder getJobFinder() {
    return new JobFinder();
  }

  public static class JobFinder {
    /** The committed job with that number, or null. */
    public Job findJobByJobNumber(String jobNumber) {
      return jobNumber == null ? null : Job.finder.findJobByJobNumber(jobNumber);
    }
  }
}

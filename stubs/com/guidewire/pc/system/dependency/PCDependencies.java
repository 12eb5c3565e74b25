// Stand-in for the host: the policy services (here the job finder).
package com.guidewire.pc.system.dependency;

import entity.Job;

import gw.pl.persistence.core.BeanStore;

public class PCDependencies {
  public static JobFinder getJobFinder() {
    return new JobFinder();
  }

  public static class JobFinder {
    /** The committed job with that number, or null. */
    public Job findJobByJobNumber(String jobNumber) {
      for (Job job : BeanStore.get().all(Job.class)) {
        if (job.getJobNumber() != null && job.getJobNumber().equals(jobNumber)) {
          return job;
        }
      }
      return null;
    }
  }
}

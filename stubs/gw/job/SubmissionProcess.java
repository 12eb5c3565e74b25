// Stand-in for the host: the process of a submission job.
package gw.job;

import entity.PolicyPeriod;

public class SubmissionProcess extends JobProcess {
  public SubmissionProcess(PolicyPeriod period) {
    super(period);
  }
}

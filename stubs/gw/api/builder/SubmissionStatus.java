// Stand-in for the host: the statuses a Submission job is built in, named as the period statuses.
package gw.api.builder;

public enum SubmissionStatus {
  DRAFT, QUOTED, BOUND
}

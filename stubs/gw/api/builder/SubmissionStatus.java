// Stand-in for the host: the statuses a submission builder leaves its period in.
package gw.api.builder;

public enum SubmissionStatus {
  Draft
}

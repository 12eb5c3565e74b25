// Stand-in for the host: the statuses a Cancellation job is built in, named as the period statuses.
package gw.api.builder;

public enum CancellationStatus {
  DRAFT, QUOTED, BOUND
}

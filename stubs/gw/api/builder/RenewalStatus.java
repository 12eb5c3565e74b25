// Stand-in for the host: the statuses a Renewal job is built in, named as the period statuses.
package gw.api.builder;

public enum RenewalStatus {
  DRAFT, QUOTED, BOUND
}

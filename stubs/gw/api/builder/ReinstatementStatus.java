// Stand-in for the host: the statuses a Reinstatement job is built in, named as the period statuses.
package gw.api.builder;

public enum ReinstatementStatus {
  DRAFT, QUOTED, BOUND
}

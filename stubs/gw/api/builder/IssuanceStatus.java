// Stand-in for the host: the statuses a Issuance job is built in, named as the period statuses.
package gw.api.builder;

public enum IssuanceStatus {
  DRAFT, QUOTED, BOUND
}

// Stand-in for the host: the statuses a PolicyChange job is built in, named as the period statuses.
package gw.api.builder;

public enum PolicyChangeStatus {
  DRAFT, QUOTED, BOUND
}

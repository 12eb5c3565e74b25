// Stand-in for the host: the statuses a Rewrite job is built in, named as the period statuses.
package gw.api.builder;

public enum RewriteStatus {
  DRAFT, QUOTED, BOUND
}

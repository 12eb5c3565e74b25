// Stand-in for the host: the statuses a RewriteNewAccount job is built in, named as the period statuses.
package gw.api.builder;

public enum RewriteNewAccountStatus {
  DRAFT, QUOTED, BOUND
}

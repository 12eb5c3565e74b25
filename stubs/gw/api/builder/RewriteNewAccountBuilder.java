// Stand-in for the host's RewriteNewAccountBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.RewriteNewAccount;

public class RewriteNewAccountBuilder extends JobPeriodBuilder<RewriteNewAccountBuilder> {
  public RewriteNewAccountBuilder() {
    this(null);
  }

  public RewriteNewAccountBuilder(PolicyPeriod basedOn) {
    super(RewriteNewAccount.class, basedOn);
  }
}

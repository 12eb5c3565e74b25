// Stand-in for the host's RewriteBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.Rewrite;

public class RewriteBuilder extends JobPeriodBuilder<RewriteBuilder> {
  public RewriteBuilder() {
    this(null);
  }

  public RewriteBuilder(PolicyPeriod basedOn) {
    super(Rewrite.class, basedOn);
  }
}

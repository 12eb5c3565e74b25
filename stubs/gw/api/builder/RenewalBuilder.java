// Stand-in for the host's RenewalBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.Renewal;

public class RenewalBuilder extends JobPeriodBuilder<RenewalBuilder> {
  public RenewalBuilder() {
    this(null);
  }

  public RenewalBuilder(PolicyPeriod basedOn) {
    super(Renewal.class, basedOn);
  }
}

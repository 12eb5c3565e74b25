// Stand-in for the host's IssuanceBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.Issuance;

public class IssuanceBuilder extends JobPeriodBuilder<IssuanceBuilder> {
  public IssuanceBuilder() {
    this(null);
  }

  public IssuanceBuilder(PolicyPeriod basedOn) {
    super(Issuance.class, basedOn);
  }
}

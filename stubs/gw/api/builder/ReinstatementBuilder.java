// Stand-in for the host's ReinstatementBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.Reinstatement;

public class ReinstatementBuilder extends JobPeriodBuilder<ReinstatementBuilder> {
  public ReinstatementBuilder() {
    this(null);
  }

  public ReinstatementBuilder(PolicyPeriod basedOn) {
    super(Reinstatement.class, basedOn);
  }
}

// Stand-in for the host's CancellationBuilder.
package gw.api.builder;

import entity.PolicyPeriod;
import entity.Cancellation;

public class CancellationBuilder extends JobPeriodBuilder<CancellationBuilder> {
  public CancellationBuilder() {
    this(null);
  }

  public CancellationBuilder(PolicyPeriod basedOn) {
    super(Cancellation.class, basedOn);
  }

  public CancellationBuilder withProrataRefund() {
    return withJobField("RefundCalcMethod", "prorata");
  }

  public CancellationBuilder canceledByCarrier() {
    return withJobField("Source", "carrier");
  }

  public CancellationBuilder canceledForNonpayment() {
    return withJobField("CancelReasonCode", "nonpayment");
  }
}

// Stand-in for the host: the BigDecimal enhancements that compiled code calls.
package gw.lang.enhancements;

import gw.pl.currency.MonetaryAmount;

import typekey.Currency;

import java.math.BigDecimal;

public class PCBigDecimalEnhancement {
  /** The amount in the default currency, USD. */
  public static MonetaryAmount ofDefaultCurrency(BigDecimal amount) {
    return new MonetaryAmount(amount, Currency.TC_USD);
  }
}

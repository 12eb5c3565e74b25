// Stand-in for the host's CurrencyUtil.
package gw.api.util;

import typekey.Currency;

public class CurrencyUtil {
  /** The server's default currency; the stand-in is configured for US dollars. */
  public static Currency getDefaultCurrency() {
    return Currency.TC_USD;
  }
}

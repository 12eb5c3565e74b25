// Stand-in for the host's MonetaryAmount: an amount in a currency.
package gw.pl.currency;

import java.math.BigDecimal;
import java.util.Objects;

import typekey.Currency;

public final class MonetaryAmount {
  private final BigDecimal amount;
  private final Currency currency;

  public MonetaryAmount(BigDecimal amount, Currency currency) {
    this.amount = amount;
    this.currency = currency;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public Currency getCurrency() {
    return currency;
  }

  /** Equal when the currencies are the same and the amounts compare equal, whatever their scale. */
  public boolean equals(Object o) {
    return o instanceof MonetaryAmount && ((MonetaryAmount) o).currency == currency
        && ((MonetaryAmount) o).amount.compareTo(amount) == 0;
  }

  public int hashCode() {
    return Objects.hash(amount.stripTrailingZeros(), currency);
  }

  public String toString() {
    return amount.toPlainString() + " " + (currency == null ? "" : currency.getCode());
  }
}

// Stand-in for the host: an amount of money in a currency.
package gw.pl.currency;

import typekey.Currency;

import java.math.BigDecimal;
import java.util.Objects;

public class MonetaryAmount {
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

  public boolean equals(Object o) {
    return o instanceof MonetaryAmount && ((MonetaryAmount) o).amount.compareTo(amount) == 0
        && Objects.equals(((MonetaryAmount) o).currency, currency);
  }

  public int hashCode() {
    return Objects.hash(amount.stripTrailingZeros(), currency);
  }

  public String toString() {
    return amount + " " + currency.getCode();
  }
}

// Stand-in for the host: the key under which an exported quote is kept.
package gw.api.quoting;

public class QuoteKey {
  private final String value;

  public QuoteKey(String value) {
    this.value = value;
  }

  public boolean equals(Object o) {
    return o instanceof QuoteKey && ((QuoteKey) o).value.equals(value);
  }

  public int hashCode() {
    return value.hashCode();
  }

  public String toString() {
    return value;
  }
}

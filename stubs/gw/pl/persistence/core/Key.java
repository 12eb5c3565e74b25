// Stand-in for the host: the ID of a committed bean.
package gw.pl.persistence.core;

public final class Key implements Comparable<Key> {
  private final long value;

  public Key(long value) {
    this.value = value;
  }

  public long getValue() {
    return value;
  }

  public int compareTo(Key o) {
    return Long.compare(value, o.value);
  }

  public boolean equals(Object o) {
    return o instanceof Key && ((Key) o).value == value;
  }

  public int hashCode() {
    return Long.hashCode(value);
  }

  public String toString() {
    return String.valueOf(value);
  }
}

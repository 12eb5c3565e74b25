// Stand-in for the host language runtime: an iterator over an interval of ints.
package gw.lang.reflect.interval;

import java.util.Iterator;

public abstract class AbstractIntIterator implements Iterator<Integer> {
  public abstract int nextInt();

  public Integer next() {
    return nextInt();
  }
}

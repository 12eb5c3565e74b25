// Stand-in for the host language runtime: builds the interval of a "from..to" expression.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.reflect.interval.AbstractIntIterator;

import java.util.NoSuchElementException;

public class IntervalExpressionTransformer {
  /** An interval of ints from left to right by step, each end open or closed. */
  public static Iterable<Integer> _makeIntegerInterval(int left, int right, int step, boolean leftClosed, boolean rightClosed) {
    return () -> new AbstractIntIterator() {
      int next = leftClosed ? left : left + step;

      public boolean hasNext() {
        return rightClosed ? next <= right : next < right;
      }

      public int nextInt() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        int value = next;
        next += step;
        return value;
      }
    };
  }
}

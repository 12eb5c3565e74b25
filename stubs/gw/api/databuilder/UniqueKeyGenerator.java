// Stand-in for the host's UniqueKeyGenerator: keys unique within the run.
package gw.api.databuilder;

import java.util.concurrent.atomic.AtomicLong;

public class UniqueKeyGenerator {
  private static final UniqueKeyGenerator INSTANCE = new UniqueKeyGenerator();
  private final AtomicLong next = new AtomicLong(1);

  public static UniqueKeyGenerator get() {
    return INSTANCE;
  }

  public String nextKey() {
    return String.valueOf(next.getAndIncrement());
  }

  public String nextID() {
    return nextKey();
  }

  public int nextInteger() {
    return (int) next.getAndIncrement();
  }
}

// Stand-in for the host: hands out keys that are unique for the run.
package gw.api.databuilder;

import java.util.concurrent.atomic.AtomicLong;

public class UniqueKeyGenerator {
  private static final UniqueKeyGenerator INSTANCE = new UniqueKeyGenerator();

  private final AtomicLong next = new AtomicLong(1);

  public static UniqueKeyGenerator get() {
    return INSTANCE;
  }

  public long nextKey() {
    return next.getAndIncrement();
  }

  public String nextID() {
    return String.valueOf(nextKey());
  }
}

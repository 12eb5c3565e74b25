package gw.command.critical;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out keys for generated data, such as account numbers for run-commands.
 */
public class KeyGenerator {
  private static final AtomicLong COUNTER = new AtomicLong(System.currentTimeMillis() % 1000000000L);

  /**
   * Returns a new string on each call; no two calls in a run return the same one.
   */
  public static String nextString() {
    return Long.toString(COUNTER.incrementAndGet());
  }
}

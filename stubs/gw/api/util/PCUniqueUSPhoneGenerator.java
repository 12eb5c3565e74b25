// Stand-in for the host: hands out US phone numbers that are unique in the run.
package gw.api.util;

import java.util.concurrent.atomic.AtomicInteger;

public class PCUniqueUSPhoneGenerator {
  private static final PCUniqueUSPhoneGenerator INSTANCE = new PCUniqueUSPhoneGenerator();

  private final AtomicInteger next = new AtomicInteger();

  public static PCUniqueUSPhoneGenerator get() {
    return INSTANCE;
  }

  /** The next number of the 555 exchange, as 650-555-0000, 650-555-0001 and so on. */
  public String getNextPhone() {
    return String.format("650-555-%04d", next.getAndIncrement() % 10000);
  }
}

// Stand-in for the host: named database sequences.
package gw.api.system.database;

import java.util.HashMap;
import java.util.Map;

public class SequenceUtil {
  private static final Map<String, Long> NEXT = new HashMap<>();

  /** The next value of the named sequence; a new sequence starts at initialValue. */
  public static synchronized long next(long initialValue, String sequenceName) {
    long value = NEXT.getOrDefault(sequenceName, initialValue);
    NEXT.put(sequenceName, value + 1);
    return value;
  }
}

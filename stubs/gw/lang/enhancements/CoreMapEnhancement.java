// Stand-in for the host language runtime: the Map enhancements that compiled code calls.
package gw.lang.enhancements;

import java.util.Map;
import java.util.Set;

public class CoreMapEnhancement {
  public static <K, V> Set<K> getKeys(Map<K, V> map) {
    return map.keySet();
  }
}

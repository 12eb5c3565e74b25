// Stand-in for the host: the values of one preference key.
package gw.api.web.prefs;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceObject {
  private final Map<String, String> values = new LinkedHashMap<>();

  public void putString(String name, String value) {
    values.put(name, value);
  }

  Map<String, String> values() {
    return values;
  }
}

// Stand-in for the host: display keys, given back as the key and its arguments.
package gw.api.locale;

import java.util.Arrays;
import java.util.StringJoiner;

public class DisplayKey {
  public static String get(String key, Object... args) {
    if (args.length == 0) {
      return key;
    }
    StringJoiner text = new StringJoiner(", ", key + "(", ")");
    for (Object arg : args) {
      text.add(String.valueOf(arg));
    }
    return text.toString();
  }
}

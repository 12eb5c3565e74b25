// Stand-in for the host: display keys, given as the key and its arguments.
package gw.api.locale;

import java.util.Arrays;

public class DisplayKey {
  public static String get(String key, Object... args) {
    return args.length == 0 ? key : key + " " + Arrays.toString(args);
  }
}

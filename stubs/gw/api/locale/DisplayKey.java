// Stand-in for the host: display texts, given as their key and arguments.
package gw.api.locale;

public class DisplayKey {
  /** The key, followed by its arguments in brackets when there are any. */
  public static String get(String key, Object... args) {
    StringBuilder text = new StringBuilder(key);
    if (args.length > 0) {
      text.append(java.util.Arrays.toString(args));
    }
    return text.toString();
  }
}

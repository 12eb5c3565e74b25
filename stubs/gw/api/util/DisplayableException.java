// Stand-in for the host: an error whose message is shown to the user.
package gw.api.util;

public class DisplayableException extends RuntimeException {
  public DisplayableException(String message) {
    super(message);
  }
}

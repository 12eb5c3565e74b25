// Stand-in for the host: a page with its arguments; go and push make it the current location.
package pcf.api;

import java.util.Arrays;
import java.util.List;

public class Destination implements Location {
  private static Destination current;

  private final Class<?> locationClass;
  private final List<Object> arguments;

  public Destination(Class<?> locationClass, Object... arguments) {
    this.locationClass = locationClass;
    this.arguments = Arrays.asList(arguments == null ? new Object[0] : arguments);
  }

  /** The location navigated to last, or null. */
  public static Destination getCurrent() {
    return current;
  }

  public static void clearCurrent() {
    current = null;
  }

  public Class<?> getLocationClass() {
    return locationClass;
  }

  public List<Object> getArguments() {
    return arguments;
  }

  public Location go() {
    current = this;
    return this;
  }

  public Location push() {
    current = this;
    return this;
  }

  public Location drilldown() {
    return push();
  }

  public Location goInMain() {
    return go();
  }

  public Location printPage() {
    return go();
  }

  /** No location here has a visit condition or permission of its own, so each may be visited. */
  public boolean canVisitSelf() {
    return true;
  }

  public String toString() {
    return locationClass.getSimpleName() + arguments;
  }
}

// Stand-in for the host's page UWRules, which lists the underwriting rules.
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;

import pcf.api.Destination;
import pcf.api.Location;

public class UWRules extends LocationBase {
  public static Destination createDestination() {
    return LocationBase.__newDestinationForLocation(UWRules.class, new Object[0], 0);
  }

  public static Location go() {
    return createDestination().go();
  }
}

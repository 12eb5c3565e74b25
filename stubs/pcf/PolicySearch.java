// Stand-in for the host's page PolicySearch.
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;

import pcf.api.Destination;
import pcf.api.Location;

public class PolicySearch extends LocationBase {
  public static Destination createDestination() {
    return LocationBase.__newDestinationForLocation(PolicySearch.class, new Object[0], 0);
  }

  public static Location go() {
    return createDestination().go();
  }
}

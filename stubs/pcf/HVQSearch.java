// Stand-in for the host's page HVQSearch, which finds an exported quote by its key.
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;

import gw.api.quoting.QuoteKey;

import pcf.api.Destination;
import pcf.api.Location;

public class HVQSearch extends LocationBase {
  public static Destination createDestination(QuoteKey quoteKey) {
    return LocationBase.__newDestinationForLocation(HVQSearch.class, new Object[] {quoteKey}, 0);
  }

  public static Location go(QuoteKey quoteKey) {
    return createDestination(quoteKey).go();
  }
}

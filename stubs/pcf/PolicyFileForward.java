// Stand-in for the host's page PolicyFileForward, which opens the policy file of a policy number as of a date.
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;

import java.util.Date;

import pcf.api.Destination;
import pcf.api.Location;

public class PolicyFileForward extends LocationBase {
  public static Destination createDestination(String policyNumber, Date asOf) {
    return LocationBase.__newDestinationForLocation(PolicyFileForward.class, new Object[] {policyNumber, asOf}, 0);
  }

  public static Location go(String policyNumber, Date asOf) {
    return createDestination(policyNumber, asOf).go();
  }
}

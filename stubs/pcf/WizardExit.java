// Stand-in for the host's page WizardExit, which leaves a wizard.
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;

import pcf.api.Destination;

public class WizardExit extends LocationBase {
  public static Destination createDestination() {
    return LocationBase.__newDestinationForLocation(WizardExit.class, new Object[0], 0);
  }
}

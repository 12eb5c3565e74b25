// Stand-in for the host's page JobForward, which opens a job on one of its periods.
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;

import entity.Job;
import entity.PolicyPeriod;

import pcf.api.Destination;
import pcf.api.Location;

public class JobForward extends LocationBase {
  public static Destination createDestination(Job job, PolicyPeriod period) {
    return LocationBase.__newDestinationForLocation(JobForward.class, new Object[] {job, period}, 0);
  }

  public static Location go(Job job, PolicyPeriod period) {
    return createDestination(job, period).go();
  }
}

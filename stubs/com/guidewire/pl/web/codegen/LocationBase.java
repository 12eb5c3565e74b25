// Stand-in for the host: the base of generated page classes.
package com.guidewire.pl.web.codegen;

import pcf.api.Destination;
import pcf.api.Location;

public abstract class LocationBase extends ScopeBase implements Location {
  public static Destination __newDestinationForLocation(Class<?> locationClass, Object[] args, int variant) {
    return new Destination(locationClass, args);
  }
}

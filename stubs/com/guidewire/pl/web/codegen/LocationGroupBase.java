// Stand-in for the host: the base of generated location groups.
package com.guidewire.pl.web.codegen;

import pcf.api.Destination;
import pcf.api.Location;

public abstract class LocationGroupBase extends ScopeBase implements Location {
  public static Destination __newDestinationForLocationGroup(Class<?> locationClass, Object[] args, int variant) {
    return new Destination(locationClass, args);
  }
}

// Stand-in for the host: the base of generated page classes.
package com.guidewire.pl.web.codegen;

import com.guidewire.pl.web.config.PCFElement;

import pcf.api.Destination;
import pcf.api.Location;

public abstract class LocationBase extends ScopeBase implements Location {
  private static final Class<?> LOCATION_WIDGET_CLASS = com.guidewire.pl.web.navigation.Location.class;

  private final com.guidewire.pl.web.navigation.Location widget = new com.guidewire.pl.web.navigation.Location();

  /** The widget of that class that shows the location. */
  private static PCFElement __widgetOf(ScopeBase location, Class<?> locationClass, Class<?> widgetClass) {
    return (PCFElement) widgetClass.cast(((LocationBase) location).widget);
  }

  public static Destination __newDestinationForLocation(Class<?> locationClass, Object[] args, int variant) {
    return new Destination(locationClass, args);
  }
}

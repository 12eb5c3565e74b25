/*
 * Offers static entry points for a location group that takes no parameters. Each entry point
 * builds a new destination through createDestination with an empty argument array, calls one
 * navigation action on it and returns the resulting Location. Only go and goInMain carry the
 * WebImmediate annotation.
 */
package pcf;

import com.guidewire.pl.system.expression.WebImmediate;
import com.guidewire.pl.web.codegen.LocationGroupBase;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class SamplePaymentInstrument extends LocationGroupBase implements IGosuClassObject
{
  static
  {
    Bootstrap.init();
  }
  
  
  public static Destination createDestination()
  {
    // The empty argument array matches the fact that createDestination takes no parameters.
    return LocationGroupBase.__newDestinationForLocationGroup(SamplePaymentInstrument.class, new Object[0], 0);
  }
  
  public static Location drilldown()
  {
    return pcf.SamplePaymentInstrument.createDestination().drilldown();
  }
  
  /**
   * go and goInMain are the two entry points marked WebImmediate.
   */
  @WebImmediate
  public static Location go()
  {
    return pcf.SamplePaymentInstrument.createDestination().go();
  }
  
  @WebImmediate
  public static Location goInMain()
  {
    return pcf.SamplePaymentInstrument.createDestination().goInMain();
  }
  
  public static Location printPage()
  {
    return pcf.SamplePaymentInstrument.createDestination().printPage();
  }
  
  public static Location push()
  {
    return pcf.SamplePaymentInstrument.createDestination().push();
  }
  
  
  
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public IType getIntrinsicType()
  {
    // Asks the Gosu runtime for this object's type.
    return GosuRuntimeMethods.getType(this);
  }
}

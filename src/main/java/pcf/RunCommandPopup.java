/*
 * Lets callers open a popup location that takes a command and one of its methods, and lets code
 * inside the popup send a chosen value back. createDestination packs the command and the method
 * info, in that order, into a destination for this class, and push builds that destination and
 * pushes it. pickValueAndCommit finds this instance's location widget reflectively and has it set
 * the picked value and commit the changes. rethrow$ passes every failure on unchanged.
 */
package pcf;

import com.guidewire.pl.web.codegen.LocationBase;
import com.guidewire.pl.web.codegen.ScopeBase;
import com.guidewire.pl.web.config.PCFElement;

import gw.command.BaseCommand;
import gw.internal.gosu.ir.transform.AbstractElementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class RunCommandPopup extends LocationBase implements IGosuClassObject
{
  static
  {
    Bootstrap.init();
  }
  
  public static Destination createDestination(final BaseCommand command, final IMethodInfo methodInfo)
  {
    // The argument array must list the command first and methodInfo second, in the same order as
    // the parameters.
    return LocationBase.__newDestinationForLocation(RunCommandPopup.class, new Object[]{command, methodInfo}, 0);
  }
  
  public static Location push(final BaseCommand command, final IMethodInfo methodInfo)
  {
    // The destination is built fresh on every call and then pushed. The Location returned is the
    // pcf.api type imported above.
    return pcf.RunCommandPopup.createDestination(command, methodInfo).push();
  }
  
  /**
   *  Sets the value picked within the popup location and commits the changes.
   */
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public void pickValueAndCommit(Object value)
  {
    try {
      // the widget is looked up reflectively through LocationBase.__widgetOf
      Class widgetClass = (Class) AbstractElementTransformer.getDeclaredField(LocationBase.class, "LOCATION_WIDGET_CLASS").get(null);
      // The lookup goes through LocationBase, not SectionBase. The widget is then cast to the
      // navigation package's Location, which is why the next line names that type in full, apart
      // from the imported pcf.api Location.
      PCFElement __element = (PCFElement) GosuRuntimeMethods.invokeMethod(LocationBase.class, "__widgetOf", new Class[] {ScopeBase.class, Class.class, Class.class}, null, new Object[] {this, RunCommandPopup.class, widgetClass});
      ((com.guidewire.pl.web.navigation.Location) (Object) __element).setPickedValueAndCommitChanges(value);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  
  
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public IType getIntrinsicType()
  {
    // Gets this object's type from the Gosu runtime, not from getClass().
    return GosuRuntimeMethods.getType(this);
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The method never returns normally. The unchecked, erased cast lets any throwable escape as
    // itself.
    throw (T) thrown;
  }
}

/*
 * Binds this section to its runtime widget and supplies two variables, an account holder name and
 * an address. Both public methods look up the widget for this class through the base class's
 * static __widgetOf and then call setVariables with an array in parameter order. The false flag
 * marks entry and the true flag marks a refresh. Failures keep their original type because
 * rethrow$ throws them again without wrapping.
 */
package pcf;

import com.guidewire.pl.web.codegen.ScopeBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.PCFElement;
import com.guidewire.pl.web.config.SectionWidget;

import entity.Address;

import gw.internal.gosu.ir.transform.AbstractElementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class PaymentMethodInputSet_default extends SectionBase implements IGosuClassObject
{
  static
  {
    // This runs once, when the class is loaded, ahead of any call to the methods below.
    Bootstrap.init();
  }
  
  
  /**
   * Sets the variables of this section's widget on entering it
   *
   */
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public void onEnter(java.lang.String accountHolderName, Address address)
  {
    try {
      // the widget is looked up reflectively through SectionBase.__widgetOf
      Class widgetClass = (Class) AbstractElementTransformer.getDeclaredField(SectionBase.class, "SECTION_WIDGET_CLASS").get(null);
      // The three arguments match the ScopeBase, Class, Class signature: this instance, this class
      // and the widget class just read.
      PCFElement __element = (PCFElement) GosuRuntimeMethods.invokeMethod(SectionBase.class, "__widgetOf", new Class[] {ScopeBase.class, Class.class, Class.class}, null, new Object[] {this, PaymentMethodInputSet_default.class, widgetClass});
      // Two positions follow the parameter order, with the name first and the address second. The
      // widget sees only the positions, not the names.
      Comparable[] variables = new Comparable[2];
      // The following Object[] cast only satisfies the compiler. Storing into this Comparable[]
      // still fails with ArrayStoreException unless the address is null or a Comparable.
      variables[0] = accountHolderName;
      ((Object[]) variables)[1] = address;
      ((SectionWidget) (Object) __element).setVariables(false, variables);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  
  /**
   * Refreshes the variables of this section's widget
   *
   */
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public void refreshVariables(java.lang.String accountHolderName, Address address)
  {
    try {
      Class widgetClass = (Class) AbstractElementTransformer.getDeclaredField(SectionBase.class, "SECTION_WIDGET_CLASS").get(null);
      PCFElement __element = (PCFElement) GosuRuntimeMethods.invokeMethod(SectionBase.class, "__widgetOf", new Class[] {ScopeBase.class, Class.class, Class.class}, null, new Object[] {this, PaymentMethodInputSet_default.class, widgetClass});
      // This builds the same two-slot array as onEnter, and only the flag passed to setVariables
      // differs.
      Comparable[] variables = new Comparable[2];
      variables[0] = accountHolderName;
      ((Object[]) variables)[1] = address;
      ((SectionWidget) (Object) __element).setVariables(true, variables);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public IType getIntrinsicType()
  {
    // Uses the Gosu runtime's type for this object instead of getClass().
    return GosuRuntimeMethods.getType(this);
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The erased cast means the original throwable, checked or not, leaves this method.
    throw (T) thrown;
  }
}

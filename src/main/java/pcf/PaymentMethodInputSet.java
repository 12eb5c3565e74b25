/*
 * Binds a page section that takes no parameters to its runtime widget. onEnter and
 * refreshVariables do the same lookup and then pass the widget an empty variable list, and they
 * differ only in the flag: false on entry, true on refresh. Every failure in either path, checked
 * or not, goes through rethrow$, so callers get the original throwable without a throws clause.
 */
package pcf;

import com.guidewire.pl.web.codegen.ScopeBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.PCFElement;
import com.guidewire.pl.web.config.SectionWidget;

import gw.internal.gosu.ir.transform.AbstractElementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class PaymentMethodInputSet extends SectionBase implements IGosuClassObject
{
  /**
   * Bootstrap.init runs once, when the class is loaded, so it comes before any method here.
   */
  static
  {
    Bootstrap.init();
  }
  
  
  /**
   * Sets the variables of this section's widget on entering it
   *
   */
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public void onEnter()
  {
    try {
      // the widget is looked up reflectively through SectionBase.__widgetOf
      Class widgetClass = (Class) AbstractElementTransformer.getDeclaredField(SectionBase.class, "SECTION_WIDGET_CLASS").get(null);
      // __widgetOf is static, so the receiver is null. Its three arguments are this scope, this
      // class and the widget class read just above, in the order of the three listed parameter
      // types.
      PCFElement __element = (PCFElement) GosuRuntimeMethods.invokeMethod(SectionBase.class, "__widgetOf", new Class[] {ScopeBase.class, Class.class, Class.class}, null, new Object[] {this, PaymentMethodInputSet.class, widgetClass});
      ((SectionWidget) (Object) __element).setVariables(false, new java.lang.Object[0]);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  
  /**
   * Refreshes the variables of this section's widget
   *
   */
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public void refreshVariables()
  {
    try {
      // The widget class field is read again on every call instead of being cached.
      Class widgetClass = (Class) AbstractElementTransformer.getDeclaredField(SectionBase.class, "SECTION_WIDGET_CLASS").get(null);
      PCFElement __element = (PCFElement) GosuRuntimeMethods.invokeMethod(SectionBase.class, "__widgetOf", new Class[] {ScopeBase.class, Class.class, Class.class}, null, new Object[] {this, PaymentMethodInputSet.class, widgetClass});
      ((SectionWidget) (Object) __element).setVariables(true, new java.lang.Object[0]);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  
  @java.lang.SuppressWarnings({"UnusedDeclaration", "RedundantArrayCreation"})
  public IType getIntrinsicType()
  {
    // Asks the Gosu runtime for this object's type instead of using getClass().
    return GosuRuntimeMethods.getType(this);
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast to an inferred T lets any throwable leave as itself. The method never
    // returns, and its RuntimeException return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }
}

/*
 * Supplies the expressions for a sample payment-instrument page. They give a typed view of the
 * current location, a fixed constructor index, and the first child destination that may be
 * visited. They also include hooks that pass enter and refresh events on to the page's menu links
 * and tab bar. The location getter narrows the inherited Location to SamplePaymentInstrument,
 * converting it only when it is non-null and of another type. The child-destination method is
 * static and builds its destination with all arguments null. The four hook methods do nothing
 * beyond calling onEnter or refreshVariables on the object they are handed.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.CreateSamplePaymentInstrument;
import pcf.PaymentInstrumentMenuLinks;
import pcf.PaymentInstrumentTabBar;
import pcf.SamplePaymentInstrument;
import pcf.api.Destination;
import pcf.api.Location;

public class SamplePaymentInstrumentExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class SamplePaymentInstrumentExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public SamplePaymentInstrumentExpressionsImpl(Object pcfRoot) {
      super(pcfRoot, 0);
    }

    protected SamplePaymentInstrumentExpressionsImpl(Object pcfRoot, int scopeDepth) {
      super(pcfRoot, scopeDepth);
    }

    @Override
    public SamplePaymentInstrument getCurrentLocation() {
      // A location that is already a SamplePaymentInstrument, or null, is cast directly; any other
      // location goes through the runtime coercer.
      Location location = super.getCurrentLocation();
      return !(location instanceof SamplePaymentInstrument) && location != null
          ? (SamplePaymentInstrument) TypeAsTransformer.coerceValue(location,
          TypeSystem.getByFullName("pcf.SamplePaymentInstrument", "_default_"), RuntimeCoercer.instance())
          : (SamplePaymentInstrument) location;
    }

    /**
     * Always reports index 0.
     */
    public static int __constructorIndex() {
      return 0;
    }

    /**
     * Builds the CreateSamplePaymentInstrument destination with nine null String arguments and
     * returns it only when canVisitSelf() is true. Otherwise it returns null, which the caller
     * must handle.
     */
    public static Destination firstVisitableChildDestinationMethod_4() {
      Destination dest;
      dest = CreateSamplePaymentInstrument.createDestination((String) null, (String) null, (String) null,
          (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);
      if (dest.canVisitSelf()) {
        return dest;
      }
      return null;
    }

    /**
     * Each hook calls the matching method on the object passed in and adds no logic of its own.
     */
    public void menuLinks_onEnter_0(PaymentInstrumentMenuLinks menuLinks) {
      menuLinks.onEnter();
    }

    public void menuLinks_refreshVariables_1(PaymentInstrumentMenuLinks menuLinks) {
      menuLinks.refreshVariables();
    }

    public void tabBar_onEnter_2(PaymentInstrumentTabBar tabBar) {
      tabBar.onEnter();
    }

    public void tabBar_refreshVariables_3(PaymentInstrumentTabBar tabBar) {
      tabBar.refreshVariables();
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }


  }

}

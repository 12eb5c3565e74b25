/*
 * Scope class for the payment instrument menu links that holds no variables or expressions of its
 * own. Besides its two constructors, which hand a scope index to ScopeBaseClass, it only reports
 * its Gosu runtime type.
 */
package pcfc.expressions;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class PaymentInstrumentMenuLinksExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class PaymentInstrumentMenuLinksExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * Uses scope index 0; the protected constructor lets a subclass choose another.
     */
    public PaymentInstrumentMenuLinksExpressionsImpl(final Object __self) {
      super(__self, 0);
    }

    protected PaymentInstrumentMenuLinksExpressionsImpl(final Object __self, final int __scope) {
      super(__self, __scope);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }

}

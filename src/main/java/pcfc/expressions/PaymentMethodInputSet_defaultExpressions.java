/*
 * Gives the default payment-method input set two depth-0 required values, accountHolderName as a
 * String and address as an Address. Each getter reads the stored object by name and converts it
 * only when it is non-null and of another type, and each setter writes it back under the same name
 * and depth. There are no widget expressions here, only this typed access to the scope.
 */
package pcfc.expressions;

import entity.Address;

import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class PaymentMethodInputSet_defaultExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }
  

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Scope for the default input set; it mirrors the credit-card version's required-value accessors
   * without its variables.
   */
  public static class PaymentMethodInputSetExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public PaymentMethodInputSetExpressionsImpl(Object pcfRoot) {
      super(pcfRoot, 0);
    }

    protected PaymentMethodInputSetExpressionsImpl(Object pcfRoot, int scopeDepth) {
      super(pcfRoot, scopeDepth);
    }

    public String getaccountHolderName() {
      Object requireValue = getRequireValue("accountHolderName", 0);
      return !(requireValue instanceof String) && requireValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(requireValue) : (String) requireValue;
    }

    public void setaccountHolderName(String value) {
      setRequireValue("accountHolderName", 0, value);
    }

    public Address getaddress() {
      Object requireValue = getRequireValue("address", 0);
      // A non-Address value is converted to entity.Address by the runtime coercer, and null passes
      // through.
      return !(requireValue instanceof Address) && requireValue != null
          ? (Address) TypeAsTransformer.coerceValue(requireValue,
          TypeSystem.getByFullName("entity.Address", "_default_"), RuntimeCoercer.instance())
          : (Address) requireValue;
    }

    public void setaddress(Address value) {
      setRequireValue("address", 0, value);
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }


  }

}

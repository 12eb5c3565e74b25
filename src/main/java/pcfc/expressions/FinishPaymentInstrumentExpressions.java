/*
 * Backs a scope that holds five string variables and exposes its current page location as a
 * FinishPaymentInstrument. Each getter reads a named variable at scope index 0 from the inherited
 * ScopeBaseClass store. A String or null is returned as is, and any other value is turned into a
 * String by the platform coercion manager. Each setter writes its argument back into the same
 * slot. getCurrentLocation narrows the inherited location the same way, coercing through the Gosu
 * type system when a cast alone would not fit.
 */
package pcfc.expressions;

import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.FinishPaymentInstrument;
import pcf.api.Location;

/**
 * Outer holder that only reports its Gosu type; the scope behavior sits in the nested class.
 */
public class FinishPaymentInstrumentExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class FinishPaymentInstrumentExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * Ignores all five arguments and returns 0, so every argument combination selects constructor
     * index 0.
     */
    public static int __constructorIndex(String policyCenterURL, String jobNumber, String accountNumber, String paymentMethod, String token) {
      return 0;
    }

    /**
     * Fixes scope index 0, the same index every variable accessor below passes to the store.
     */
    public FinishPaymentInstrumentExpressionsImpl(final Object __self) {
      super(__self, 0);
    }

    /**
     * Lets a caller or subclass pick a different scope index.
     */
    protected FinishPaymentInstrumentExpressionsImpl(final Object __self, final int __scope) {
      super(__self, __scope);
    }

    @Override
    public FinishPaymentInstrument getCurrentLocation() {
      // The super call supplies the raw location; the lines below only narrow its type.
      Location location = super.getCurrentLocation();
      // A null or an actual FinishPaymentInstrument is cast directly, so null yields null; any
      // other Location is converted by RuntimeCoercer against the type looked up by its full name,
      // instead of failing with ClassCastException.
      return !(location instanceof FinishPaymentInstrument) && location != null
          ? (FinishPaymentInstrument)TypeAsTransformer.coerceValue(location,
              TypeSystem.getByFullName("pcf.FinishPaymentInstrument", "_default_"), RuntimeCoercer.instance())
          : (FinishPaymentInstrument)location;
    }

    public String getpolicyCenterURL() {
      // A stored Integer, for example, goes through makeStringFrom, where a plain (String) cast
      // would throw ClassCastException.
      Object value = this.getVariableValue("policyCenterURL", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setpolicyCenterURL(final String param) {
      // Stores the argument without conversion, so the getter's coercion only matters for values
      // written through other paths.
      this.setVariableValue("policyCenterURL", 0, param);
    }

    public String getjobNumber() {
      Object value = this.getVariableValue("jobNumber", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setjobNumber(final String param) {
      this.setVariableValue("jobNumber", 0, param);
    }

    public String getaccountNumber() {
      Object value = this.getVariableValue("accountNumber", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setaccountNumber(final String param) {
      this.setVariableValue("accountNumber", 0, param);
    }

    public String getpaymentMethod() {
      Object value = this.getVariableValue("paymentMethod", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setpaymentMethod(final String param) {
      this.setVariableValue("paymentMethod", 0, param);
    }

    public String gettoken() {
      Object value = this.getVariableValue("token", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void settoken(final String param) {
      this.setVariableValue("token", 0, param);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }

}

/*
 * Backs an entry-point scope that holds nine string variables and builds a navigation Destination
 * from them. The values cover a return URL, a job number, an account number, an account holder
 * name and a postal address. location_0 reads every variable through its getter and passes them
 * positionally to CreateSamplePaymentInstrument.createDestination. The variables should therefore
 * be set before it runs, or the destination is built from whatever the store holds. Each getter
 * reads its slot at scope index 0, returns a String or null unchanged and converts any other value
 * with the coercion manager. Each setter stores its argument as given.
 */
package pcfc.expressions;

import gw.config.CommonServices;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.CreateSamplePaymentInstrument;
import pcf.api.Destination;

public class NewPaymentInstrumentEntryPointExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class NewPaymentInstrumentExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * The argument order (returnURL, jobNumber, accountNumber, accountHolderName, add1, add2,
     * city, state, zip) is positional, and all nine are Strings. Swapping two getter calls would
     * therefore compile and silently pass values in the wrong places.
     */
    public Destination location_0() {
      return CreateSamplePaymentInstrument.createDestination(getreturnURL(), getjobNumber(), getaccountNumber(), getaccountHolderName(), getadd1(), getadd2(), getcity(), getstate(), getzip());
    }

    /**
     * Scope index 0 matches the index every accessor in this class uses.
     */
    public NewPaymentInstrumentExpressionsImpl(final Object __self) {
      super(__self, 0);
    }

    /**
     * Lets a subclass choose another scope index.
     */
    protected NewPaymentInstrumentExpressionsImpl(final Object __self, final int __scope) {
      super(__self, __scope);
    }

    public String getreturnURL() {
      // Non-String values are converted, not cast. A stored Integer, for example, would otherwise
      // throw ClassCastException here.
      Object value = this.getVariableValue("returnURL", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setreturnURL(final String param) {
      // Writes the raw argument; conversion happens only on reading.
      this.setVariableValue("returnURL", 0, param);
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

    public String getaccountHolderName() {
      Object value = this.getVariableValue("accountHolderName", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setaccountHolderName(final String param) {
      this.setVariableValue("accountHolderName", 0, param);
    }

    /**
     * add1 and add2 are separate variables and reach createDestination as two consecutive
     * arguments.
     */
    public String getadd1() {
      Object value = this.getVariableValue("add1", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setadd1(final String param) {
      this.setVariableValue("add1", 0, param);
    }

    public String getadd2() {
      Object value = this.getVariableValue("add2", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setadd2(final String param) {
      this.setVariableValue("add2", 0, param);
    }

    public String getcity() {
      Object value = this.getVariableValue("city", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setcity(final String param) {
      this.setVariableValue("city", 0, param);
    }

    public String getstate() {
      Object value = this.getVariableValue("state", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setstate(final String param) {
      this.setVariableValue("state", 0, param);
    }

    public String getzip() {
      Object value = this.getVariableValue("zip", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setzip(final String param) {
      this.setVariableValue("zip", 0, param);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }

}

/*
 * Backs a payment-method input set for bank-account details across two nested scope classes. The
 * base class reads and writes the required values accountHolderName and address at scope index 0.
 * The subclass, built at scope index 1, keeps accountType, routingNumber, accountNumber and notes
 * as variables at index 1. Its numbered value_N methods return a field's current value. Its
 * defaultSetter_N methods take an untyped value, convert it to the field's type and store it, so
 * each pair shares one variable. Conversion follows one rule throughout: a matching type or null
 * is cast, and anything else is coerced.
 */
package pcfc.expressions;

import entity.Address;

import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.BankAccountType;

public class PaymentMethodInputSet_achExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Holds the values this input set requires from its container, read with getRequireValue rather
   * than getVariableValue.
   */
  public static class PaymentMethodInputSetExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public PaymentMethodInputSetExpressionsImpl(final Object __self) {
      super(__self, 0);
    }

    protected PaymentMethodInputSetExpressionsImpl(final Object __self, final int __scope) {
      super(__self, __scope);
    }

    public String getaccountHolderName() {
      // Index 0 is written into this getter. The subclass, whose own scope is 1, still reads
      // accountHolderName at index 0 through it.
      Object value = this.getRequireValue("accountHolderName", 0);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setaccountHolderName(final String param) {
      this.setRequireValue("accountHolderName", 0, param);
    }

    public Address getaddress() {
      Object value = this.getRequireValue("address", 0);
      // A stored Address or null is cast directly. Other objects are coerced against the Address
      // type found by its full name, so a mismatched value is converted rather than throwing
      // ClassCastException.
      return !(value instanceof Address) && value != null
          ? (Address)TypeAsTransformer.coerceValue(value,
              TypeSystem.getByFullName("entity.Address", "_default_"), RuntimeCoercer.instance())
          : (Address)value;
    }

    public void setaddress(final Address param) {
      this.setRequireValue("address", 0, param);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }

  /**
   * Adds the four bank-account variables and the value and setter pairs over the inherited
   * required values.
   */
  public static class ACHInputSetExpressionsImpl extends PaymentMethodInputSet_achExpressions.PaymentMethodInputSetExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * Passes scope index 1, the index all of this class's own accessors use, while the inherited
     * accessors keep using index 0.
     */
    public ACHInputSetExpressionsImpl(final Object __self) {
      super(__self, 1);
    }

    protected ACHInputSetExpressionsImpl(final Object __self, final int __scope) {
      super(__self, __scope);
    }

    /**
     * Each defaultSetter number is one more than its reader's: value_0 pairs with defaultSetter_1
     * (accountType), 3 with 4 (routingNumber), 6 with 7 (accountNumber) and 9 with 10 (notes).
     */
    public BankAccountType value_0() {
      return this.getaccountType();
    }

    public String value_3() {
      return this.getroutingNumber();
    }

    public String value_6() {
      return this.getaccountNumber();
    }

    public String value_9() {
      return this.getnotes();
    }

    /**
     * Uses the typekey coercion path, since a BankAccountType cannot be produced by string
     * conversion.
     */
    public void defaultSetter_1(Object ___defaultValue) {
      this.setaccountType(!(___defaultValue instanceof BankAccountType) && ___defaultValue != null
          ? (BankAccountType)TypeAsTransformer.coerceValue(___defaultValue,
              TypeSystem.getByFullName("typekey.BankAccountType", "_default_"), RuntimeCoercer.instance())
          : (BankAccountType)___defaultValue);
    }

    public void defaultSetter_4(Object ___defaultValue) {
      // A non-String input, such as an Integer, is converted with makeStringFrom before it is
      // stored, so setroutingNumber always receives a String or null.
      this.setroutingNumber(!(___defaultValue instanceof String) && ___defaultValue != null ? CommonServices.getCoercionManager().makeStringFrom(___defaultValue) : (String)___defaultValue);
    }

    public void defaultSetter_7(Object ___defaultValue) {
      this.setaccountNumber(!(___defaultValue instanceof String) && ___defaultValue != null ? CommonServices.getCoercionManager().makeStringFrom(___defaultValue) : (String)___defaultValue);
    }

    public void defaultSetter_10(Object ___defaultValue) {
      this.setnotes(!(___defaultValue instanceof String) && ___defaultValue != null ? CommonServices.getCoercionManager().makeStringFrom(___defaultValue) : (String)___defaultValue);
    }

    /**
     * Stored at scope index 1, apart from the index-0 required values of the base class.
     */
    public String getaccountNumber() {
      Object value = this.getVariableValue("accountNumber", 1);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setaccountNumber(final String param) {
      this.setVariableValue("accountNumber", 1, param);
    }

    public BankAccountType getaccountType() {
      // Same cast-or-coerce rule as the setter, so a value stored in another form reads back as a
      // BankAccountType.
      Object value = this.getVariableValue("accountType", 1);
      return !(value instanceof BankAccountType) && value != null
          ? (BankAccountType)TypeAsTransformer.coerceValue(value,
              TypeSystem.getByFullName("typekey.BankAccountType", "_default_"), RuntimeCoercer.instance())
          : (BankAccountType)value;
    }

    public void setaccountType(final BankAccountType param) {
      this.setVariableValue("accountType", 1, param);
    }

    public String getnotes() {
      Object value = this.getVariableValue("notes", 1);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setnotes(final String param) {
      this.setVariableValue("notes", 1, param);
    }

    public String getroutingNumber() {
      Object value = this.getVariableValue("routingNumber", 1);
      return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String)value;
    }

    public void setroutingNumber(final String param) {
      this.setVariableValue("routingNumber", 1, param);
    }

    /**
     * Returns the runtime Gosu type of this subclass instance, not that of the base.
     */
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }

}

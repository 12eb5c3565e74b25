/*
 * Supplies the expressions for a credit-card payment-method input set: typed getters and setters
 * over named scope values, value expressions, default setters that coerce widget input, and
 * autofill, validation and autocomplete hooks for an address section.
 * PaymentMethodInputSetExpressionsImpl keeps depth-0 values, with accountHolderName and address as
 * required values and cardType, creditCardNumber, creditCardExpDate and notes as variables.
 * AddressInputSetExpressionsImpl extends it at depth 1 and adds three autocomplete-handler
 * variables. Its address hooks all act on the Address returned by the inherited getaddress. Every
 * getter casts a stored value that is null or already of the target type, and coerces any other
 * value.
 */
package pcfc.expressions;

import entity.Address;

import gw.api.contact.AddressAutocompleteHandler;
import gw.api.contact.AddressAutocompleteUtil;
import gw.api.contact.AutocompleteHandler;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.Country;
import typekey.CreditCardType;
import typekey.State;

public class PaymentMethodInputSet_creditcardExpressions implements IGosuClassObject {
  static {
    // Runs the Manifold bootstrap when the class is initialized, before any of its members can be
    // used.
    Bootstrap.init();
  }
  

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

    /**
     * Nested address scope: the handler variables are stored at depth 1, while the inherited
     * accessors still read depth 0, so getaddress returns the address held by the enclosing
     * payment-method scope.
     */
    public static class AddressInputSetExpressionsImpl extends PaymentMethodInputSetExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public AddressInputSetExpressionsImpl(Object pcfRoot) {
      // The public constructor fixes the depth at 1 to match the index that the handler getters
      // and setters in this class pass.
      super(pcfRoot, 1);
    }

    protected AddressInputSetExpressionsImpl(Object pcfRoot, int scopeDepth) {
      super(pcfRoot, scopeDepth);
    }

    public AddressAutocompleteHandler getcityhandler() {
      // A stored AddressAutocompleteHandler or null is cast straight through; any other object
      // goes through TypeAsTransformer with the runtime coercer, targeting the type found by its
      // full name in the default module. The county and postal-code getters below repeat this
      // pattern.
      Object variableValue = getVariableValue("cityhandler", 1);
      return !(variableValue instanceof AddressAutocompleteHandler) && variableValue != null
          ? (AddressAutocompleteHandler) TypeAsTransformer.coerceValue(variableValue,
          TypeSystem.getByFullName("gw.api.contact.AddressAutocompleteHandler", "_default_"),
          RuntimeCoercer.instance()) : (AddressAutocompleteHandler) variableValue;
    }

    public void setcityhandler(AddressAutocompleteHandler value) {
      setVariableValue("cityhandler", 1, value);
    }

    public AddressAutocompleteHandler getcountyhandler() {
      Object variableValue = getVariableValue("countyhandler", 1);
      return !(variableValue instanceof AddressAutocompleteHandler) && variableValue != null
          ? (AddressAutocompleteHandler) TypeAsTransformer.coerceValue(variableValue,
          TypeSystem.getByFullName("gw.api.contact.AddressAutocompleteHandler", "_default_"),
          RuntimeCoercer.instance()) : (AddressAutocompleteHandler) variableValue;
    }

    public void setcountyhandler(AddressAutocompleteHandler value) {
      setVariableValue("countyhandler", 1, value);
    }

    public AddressAutocompleteHandler getpchandler() {
      Object variableValue = getVariableValue("pchandler", 1);
      return !(variableValue instanceof AddressAutocompleteHandler) && variableValue != null
          ? (AddressAutocompleteHandler) TypeAsTransformer.coerceValue(variableValue,
          TypeSystem.getByFullName("gw.api.contact.AddressAutocompleteHandler", "_default_"),
          RuntimeCoercer.instance()) : (AddressAutocompleteHandler) variableValue;
    }

    public void setpchandler(AddressAutocompleteHandler value) {
      setVariableValue("pchandler", 1, value);
    }

    /**
     * Each call builds a new handler keyed on "city" with the comma-separated field list
     * Country,City,State,PostalCode. initialValue_14 passes the same list keyed on "postalcode",
     * and initialValue_13 adds County to the list.
     */
    public AddressAutocompleteHandler initialValue_12() {
      return new AddressAutocompleteHandler("city", "Country,City,State,PostalCode", true);
    }

    public AddressAutocompleteHandler initialValue_13() {
      return new AddressAutocompleteHandler("county", "Country,City,County,State,PostalCode", true);
    }

    public AddressAutocompleteHandler initialValue_14() {
      return new AddressAutocompleteHandler("postalcode", "Country,City,State,PostalCode", true);
    }

    /**
     * The value expressions are null-safe: with no address, each one yields null instead of
     * throwing, so the widget is simply empty.
     */
    public String value_15() {
      Address address = getaddress();
      return address == null ? null : address.getAddressLine1();
    }

    public String value_19() {
      Address address = getaddress();
      return address == null ? null : address.getAddressLine2();
    }

    public String value_26() {
      Address address = getaddress();
      return address == null ? null : address.getCity();
    }

    public State value_38() {
      Address address = getaddress();
      return address == null ? null : address.getState();
    }

    public String value_46() {
      Address address = getaddress();
      return address == null ? null : address.getPostalCode();
    }

    public Country value_58() {
      Address address = getaddress();
      return address == null ? null : address.getCountry();
    }

    /**
     * The postal-code mask comes from the utility given the current address, which may be null
     * here.
     */
    public String inputMask_50() {
      return AddressAutocompleteUtil.getInputMask(getaddress(), "PostalCode");
    }

    public Object valueRoot_17() {
      return getaddress();
    }

    /**
     * The framework receives the same handler instance held in the depth-1 variable, not a new
     * one, so a replacement set through setcityhandler is what later calls see.
     */
    public AutocompleteHandler autoComplete_29() {
      return getcityhandler();
    }

    public AutocompleteHandler autoComplete_49() {
      return getpchandler();
    }

    /**
     * action_23 and action_31 both trigger autofill keyed on City, and action_43 and action_52 do
     * the same keyed on PostalCode. All four pass getaddress() unchecked.
     */
    public void action_23() {
      AddressAutocompleteUtil.autofillAddress(getaddress(), "City");
    }

    public void action_31() {
      AddressAutocompleteUtil.autofillAddress(getaddress(), "City");
    }

    public void action_43() {
      AddressAutocompleteUtil.autofillAddress(getaddress(), "PostalCode");
    }

    public void action_52() {
      AddressAutocompleteUtil.autofillAddress(getaddress(), "PostalCode");
    }

    /**
     * Unlike the value expressions, the default setters dereference getaddress() without a null
     * check, so an address must be present. A String or null is stored as is, and any other object
     * is first turned into text by the coercion manager.
     */
    public void defaultSetter_16(Object currentAddressValue) {
      Address address = getaddress();
      Object o = currentAddressValue;
      address.setAddressLine1(!(o instanceof String) && o != null
          ? CommonServices.getCoercionManager().makeStringFrom(o) : (String) o);
    }

    public void defaultSetter_20(Object currentAddressValue) {
      Address address = getaddress();
      Object o = currentAddressValue;
      address.setAddressLine2(!(o instanceof String) && o != null
          ? CommonServices.getCoercionManager().makeStringFrom(o) : (String) o);
    }

    public void defaultSetter_27(Object currentAddressValue) {
      Address address = getaddress();
      Object o = currentAddressValue;
      address.setCity(!(o instanceof String) && o != null
          ? CommonServices.getCoercionManager().makeStringFrom(o) : (String) o);
    }

    /**
     * State is a typekey, so a non-State value is converted with the runtime coercer against
     * typekey.State instead of the string path used by the text fields.
     */
    public void defaultSetter_39(Object currentAddressValue) {
      Address address = getaddress();
      Object o = currentAddressValue;
      address.setState(!(o instanceof State) && o != null
          ? (State) TypeAsTransformer.coerceValue(o, TypeSystem.getByFullName("typekey.State", "_default_"),
          RuntimeCoercer.instance()) : (State) o);
    }

    /**
     * Clears the state each time this hook fires, so no state value from before can remain on the
     * address. It needs a non-null address.
     */
    public void onChange_57() {
      getaddress().setState(null);
    }

    /**
     * Re-reads the address before each field so every read is null-safe. The field-name array and
     * the value array are paired by position, so both must keep the same length and order, for
     * example City with city and PostalCode with postalCode. The value that getAutofillValue
     * returns is discarded.
     */
    public void onChange_24() {
      Address address = getaddress();
      Country country = address == null ? null : address.getCountry();
      Address address1 = getaddress();
      Object city = address1 == null ? null : address1.getCity();
      Address address2 = getaddress();
      Object postalCode = address2 == null ? null : address2.getPostalCode();
      AddressAutocompleteUtil.getAutofillValue(country, "City", new String[]{"City", "PostalCode"}, new Object[]{city, postalCode});
    }

    /**
     * Same shape keyed on State: the names State and PostalCode pair with the state and
     * postal-code values read just above.
     */
    public void onChange_36() {
      Address address = getaddress();
      Country country = address == null ? null : address.getCountry();
      Address address1 = getaddress();
      Object state = address1 == null ? null : address1.getState();
      Address address2 = getaddress();
      Object postalCode = address2 == null ? null : address2.getPostalCode();
      AddressAutocompleteUtil.getAutofillValue(country, "State", new String[]{"State", "PostalCode"}, new Object[]{state, postalCode});
    }

    /**
     * Keyed on PostalCode with three pairs in the order PostalCode, City, State, and the values
     * are read in that same order.
     */
    public void onChange_44() {
      Address address = getaddress();
      Country country = address == null ? null : address.getCountry();
      Address address1 = getaddress();
      Object postalCode = address1 == null ? null : address1.getPostalCode();
      Address address2 = getaddress();
      Object city = address2 == null ? null : address2.getCity();
      Address address3 = getaddress();
      Object state = address3 == null ? null : address3.getState();
      AddressAutocompleteUtil.getAutofillValue(country, "PostalCode", new String[]{"PostalCode", "City", "State"}, new Object[]{postalCode, city, state});
    }

    public void defaultSetter_47(Object currentAddressValue) {
      Address address = getaddress();
      Object o = currentAddressValue;
      address.setPostalCode(!(o instanceof String) && o != null
          ? CommonServices.getCoercionManager().makeStringFrom(o) : (String) o);
    }

    /**
     * Country is coerced through the runtime coercer against typekey.Country, like State above. A
     * String or Country value that is already typed is cast directly.
     */
    public void defaultSetter_59(Object currentAddressValue) {
      Address address = getaddress();
      Object o = currentAddressValue;
      address.setCountry(!(o instanceof Country) && o != null
          ? (Country) TypeAsTransformer.coerceValue(o, TypeSystem.getByFullName("typekey.Country", "_default_"),
          RuntimeCoercer.instance()) : (Country) o);
    }

    /**
     * Returns whatever the utility's validation yields for City. State and PostalCode use the same
     * call with their own field names.
     */
    public Object validationExpression_25() {
      return AddressAutocompleteUtil.validate(getaddress(), "City");
    }

    public Object validationExpression_37() {
      return AddressAutocompleteUtil.validate(getaddress(), "State");
    }

    public Object validationExpression_45() {
      return AddressAutocompleteUtil.validate(getaddress(), "PostalCode");
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }


  }

  /**
   * Base scope at depth 0. accountHolderName and address go through the require-value accessors,
   * and the remaining fields go through the variable-value accessors of ScopeBaseClass, both keyed
   * by name and depth.
   */
  public static class PaymentMethodInputSetExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public PaymentMethodInputSetExpressionsImpl(Object pcfRoot) {
      // The public constructor uses depth 0. The protected one lets AddressInputSetExpressionsImpl
      // pass its own depth.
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
      // Any stored object that is not an Address is converted to entity.Address by the runtime
      // coercer, and null is returned as null.
      Object requireValue = getRequireValue("address", 0);
      return !(requireValue instanceof Address) && requireValue != null
          ? (Address) TypeAsTransformer.coerceValue(requireValue,
          TypeSystem.getByFullName("entity.Address", "_default_"), RuntimeCoercer.instance())
          : (Address) requireValue;
    }

    public void setaddress(Address value) {
      setRequireValue("address", 0, value);
    }

    public CreditCardType getcardType() {
      Object variableValue = getVariableValue("cardType", 0);
      return !(variableValue instanceof CreditCardType) && variableValue != null
          ? (CreditCardType) TypeAsTransformer.coerceValue(variableValue,
          TypeSystem.getByFullName("typekey.CreditCardType", "_default_"), RuntimeCoercer.instance())
          : (CreditCardType) variableValue;
    }

    public void setcardType(CreditCardType value) {
      setVariableValue("cardType", 0, value);
    }

    /**
     * The Date target is resolved with TypeSystem.get(Date.class) instead of a lookup by full
     * name, since Date is a plain Java class.
     */
    public Date getcreditCardExpDate() {
      Object variableValue = getVariableValue("creditCardExpDate", 0);
      return !(variableValue instanceof Date) && variableValue != null
          ? (Date) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Date.class),
          RuntimeCoercer.instance()) : (Date) variableValue;
    }

    public void setcreditCardExpDate(Date value) {
      setVariableValue("creditCardExpDate", 0, value);
    }

    public String getcreditCardNumber() {
      Object variableValue = getVariableValue("creditCardNumber", 0);
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }

    public void setcreditCardNumber(String value) {
      setVariableValue("creditCardNumber", 0, value);
    }

    public String getnotes() {
      Object variableValue = getVariableValue("notes", 0);
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }

    public void setnotes(String value) {
      setVariableValue("notes", 0, value);
    }

    /**
     * The value expressions delegate to the typed getters, so each reads the current scope
     * variable on every call.
     */
    public CreditCardType value_0() {
      return getcardType();
    }

    public String value_3() {
      return getcreditCardNumber();
    }

    public Date value_6() {
      return getcreditCardExpDate();
    }

    public String value_62() {
      return getnotes();
    }

    public String value_9() {
      return getaccountHolderName();
    }

    /**
     * Coerces before storing, so the cardType variable only holds a CreditCardType or null. The
     * other default setters do the same for their own types.
     */
    public void defaultSetter_1(Object currentPaymentMethodValue) {
      Object o = currentPaymentMethodValue;
      setcardType(!(o instanceof CreditCardType) && o != null
          ? (CreditCardType) TypeAsTransformer.coerceValue(o,
          TypeSystem.getByFullName("typekey.CreditCardType", "_default_"), RuntimeCoercer.instance())
          : (CreditCardType) o);
    }

    public void defaultSetter_10(Object currentPaymentMethodValue) {
      Object o = currentPaymentMethodValue;
      setaccountHolderName(!(o instanceof String) && o != null
          ? CommonServices.getCoercionManager().makeStringFrom(o) : (String) o);
    }

    public void defaultSetter_4(Object currentPaymentMethodValue) {
      Object o = currentPaymentMethodValue;
      setcreditCardNumber(!(o instanceof String) && o != null
          ? CommonServices.getCoercionManager().makeStringFrom(o) : (String) o);
    }

    public void defaultSetter_63(Object currentPaymentMethodValue) {
      Object o = currentPaymentMethodValue;
      setnotes(!(o instanceof String) && o != null
          ? CommonServices.getCoercionManager().makeStringFrom(o) : (String) o);
    }

    public void defaultSetter_7(Object currentPaymentMethodValue) {
      Object o = currentPaymentMethodValue;
      // A non-Date input is converted to Date with the runtime coercer, and a Date or null is
      // stored unchanged.
      setcreditCardExpDate(!(o instanceof Date) && o != null
          ? (Date) TypeAsTransformer.coerceValue(o, TypeSystem.get(Date.class), RuntimeCoercer.instance())
          : (Date) o);
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }


  }

}

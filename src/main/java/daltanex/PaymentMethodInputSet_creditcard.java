package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.ClickableActionElement;
import gw.smoketest.platform.web.DateElement;
import gw.smoketest.platform.web.OptionElement;
import gw.smoketest.platform.web.PCFElement;
import gw.smoketest.platform.web.PCFElementId;
import gw.smoketest.platform.web.PCFLocation;
import gw.smoketest.platform.web.SelectElement;
import gw.smoketest.platform.web.ValueElement;
import gw.testharness.ISmokeTest;

/**
 * Test class for the creditcard variant of the PCF input set "PaymentMethodInputSet"
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class PaymentMethodInputSet_creditcard extends PaymentMethodInputSet {
  public static final String CHECKSUM = "08c22a8872eede8f46688550a078897a";

  public PaymentMethodInputSet_creditcard(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

  /**
   * Address fields are nested one level down, inside AddressInputSet.
   */
  public AddressInputSet getAddressInputSet() {return (AddressInputSet) getOrCreateProperty("AddressInputSet", "AddressInputSet", null, AddressInputSet.class);}
  public ValueElement getCardHolderName() {return (ValueElement) getOrCreateProperty("CardHolderName", "CardHolderName", null, ValueElement.class);}
  /**
   * The string "CrediCardNumber" is what gets looked up. Renaming the getter alone leaves the
   * lookup unchanged.
   */
  public ValueElement getCrediCardNumber() {return (ValueElement) getOrCreateProperty("CrediCardNumber", "CrediCardNumber", null, ValueElement.class);}
  /**
   * Typed select, so tests can pick by typekey.CreditCardType instead of by raw code.
   */
  public CreditCardType getCreditCardType() {return (CreditCardType) getOrCreateProperty("CreditCardType", "CreditCardType", null, CreditCardType.class);}
  /**
   * DateElement rather than ValueElement, so the expiration field is handled as a date.
   */
  public DateElement getExpirationDate() {return (DateElement) getOrCreateProperty("ExpirationDate", "ExpirationDate", null, DateElement.class);}
  /**
   * Notes hangs directly off this variant. In the ach variant, Notes lives inside ACHInputSet.
   */
  public ValueElement getNotes() {return (ValueElement) getOrCreateProperty("Notes", "Notes", null, ValueElement.class);}

  /** Child element AddressInputSet */
  @SimplePropertyProcessing
  public static class AddressInputSet extends PCFElement {
    /**
     * The id is supplied by getAddressInputSet on the enclosing variant.
     */
    public AddressInputSet(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /** ValueElement AddressLine1 */
    public ValueElement getAddressLine1() {return (ValueElement) getOrCreateProperty("AddressLine1", "AddressLine1", null, ValueElement.class);}

    /** ValueElement AddressLine2 */
    public ValueElement getAddressLine2() {return (ValueElement) getOrCreateProperty("AddressLine2", "AddressLine2", null, ValueElement.class);}
    /** ValueElement City */
    public City getCity() {return (City) getOrCreateProperty("City", "City", null, City.class);}
    /** SelectElement Country */
    public Country getCountry() {return (Country) getOrCreateProperty("Country", "Country", null, Country.class);}
    /** ValueElement PostalCode */
    public PostalCode getPostalCode() {return (PostalCode) getOrCreateProperty("PostalCode", "PostalCode", null, PostalCode.class);}
    /** SelectElement State */
    public State getState() {return (State) getOrCreateProperty("State", "State", null, State.class);}

    /** ValueElement City */
    @SimplePropertyProcessing
    public static class City extends ValueElement {
      /**
       * A ValueElement subclass rather than a plain ValueElement because it carries an
       * AutoFillIcon child. AddressLine1 and AddressLine2 have none.
       */
      public City(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

      /**
       * Returns the base PCFLocation; callers cast for page-specific getters.
       */
      public PCFLocation click() {return clickThis(PCFLocation.class);}

      /** ClickableActionElement AutoFillIcon */
      public AutoFillIcon getAutoFillIcon() {return (AutoFillIcon) getOrCreateProperty("AutoFillIcon", "AutoFillIcon", null, AutoFillIcon.class);}
      /**
       * Looked up under City. PostalCode declares its own AutoFillIcon class with the same key,
       * and the nesting keeps the two apart.
       */
      @SimplePropertyProcessing
      public static class AutoFillIcon extends ClickableActionElement {
        public AutoFillIcon(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

        @Override
        public PCFLocation click() {return clickThis(PCFLocation.class);}
      }

    }
    /** SelectElement Country */
    @SimplePropertyProcessing
    public static class Country extends SelectElement {
      /**
       * Same code-based option handling as the other type key selects.
       */
      public Country(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

      /**
       * Finds and returns the OptionElement of the Select control whose value is the code of the given type key
       * @param labelValue type key of the desired option
       * @return The OptionElement representing the option with that code
       */
      public OptionElement getOptionByTypeKey(typekey.Country labelValue) {return getOptionByValue(labelValue == null ? null : labelValue.getCode());}

      /**
       * Returns the type key for the current value of the Select control
       * @return The type key of the current value, null if there is no value
       */
      public typekey.Country getTypeKeyValue() {String myValue = getValue(); return myValue == null || myValue.isEmpty() ? null : typekey.Country.getTypeKey(myValue);}
      /**
       * Null passes null to setValue; otherwise the Country code is written.
       */
      public void setTypeKeyValue(typekey.Country labelValue) {setValue(labelValue == null ? null : labelValue.getCode());}
    }
    /** ValueElement PostalCode */
    @SimplePropertyProcessing
    public static class PostalCode extends ValueElement {
      /**
       * Like City, a subclass only so it can expose its own AutoFillIcon.
       */
      public PostalCode(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

      public PCFLocation click() {return clickThis(PCFLocation.class);}

      /** ClickableActionElement AutoFillIcon */
      public AutoFillIcon getAutoFillIcon() {return (AutoFillIcon) getOrCreateProperty("AutoFillIcon", "AutoFillIcon", null, AutoFillIcon.class);}
      /**
       * Separate from City's AutoFillIcon class, although both pass the key "AutoFillIcon".
       */
      @SimplePropertyProcessing
      public static class AutoFillIcon extends ClickableActionElement {
        public AutoFillIcon(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

        @Override
        public PCFLocation click() {return clickThis(PCFLocation.class);}
      }

    }
    /** SelectElement State */
    @SimplePropertyProcessing
    public static class State extends SelectElement {
      /**
       * Same code-based option handling as Country.
       */
      public State(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

      /**
       * Finds and returns the OptionElement of the Select control whose value is the code of the given type key
       * @param labelValue type key of the desired option
       * @return The OptionElement representing the option with that code
       */
      public OptionElement getOptionByTypeKey(typekey.State labelValue) {return getOptionByValue(labelValue == null ? null : labelValue.getCode());}

      /**
       * Returns the type key for the current value of the Select control
       * @return The type key of the current value, null if there is no value
       */
      public typekey.State getTypeKeyValue() {String myValue = getValue(); return myValue == null || myValue.isEmpty() ? null : typekey.State.getTypeKey(myValue);}
      /**
       * Null passes null to setValue; otherwise the State code is written. An empty read value
       * maps back to null.
       */
      public void setTypeKeyValue(typekey.State labelValue) {setValue(labelValue == null ? null : labelValue.getCode());}
    }

  }

  /** SelectElement CreditCardType */
  @SimplePropertyProcessing
  public static class CreditCardType extends SelectElement {
    /**
     * Matches and writes options by typekey.CreditCardType code.
     */
    public CreditCardType(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /**
     * Finds and returns the OptionElement of the Select control whose value is the code of the given type key
     * @param labelValue type key of the desired option
     * @return The OptionElement representing the option with that code
     */
    public OptionElement getOptionByTypeKey(typekey.CreditCardType labelValue) {return getOptionByValue(labelValue == null ? null : labelValue.getCode());}

    /**
     * Returns the type key for the current value of the Select control
     * @return The type key of the current value, null if there is no value
     */
    public typekey.CreditCardType getTypeKeyValue() {String myValue = getValue(); return myValue == null || myValue.isEmpty() ? null : typekey.CreditCardType.getTypeKey(myValue);}
    /**
     * Null passes null to setValue. A non-null key writes its code, which getTypeKeyValue maps
     * back to the same key.
     */
    public void setTypeKeyValue(typekey.CreditCardType labelValue) {setValue(labelValue == null ? null : labelValue.getCode());}
  }


}

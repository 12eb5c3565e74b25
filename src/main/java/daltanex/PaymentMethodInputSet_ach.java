package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.OptionElement;
import gw.smoketest.platform.web.PCFElement;
import gw.smoketest.platform.web.PCFElementId;
import gw.smoketest.platform.web.SelectElement;
import gw.smoketest.platform.web.ValueElement;
import gw.testharness.ISmokeTest;

/**
 * Test class for the ach variant of the PCF input set "PaymentMethodInputSet"
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class PaymentMethodInputSet_ach extends PaymentMethodInputSet {
  public static final String CHECKSUM = "686bbf4ef9d0e82a26561a3da9186430";

  public PaymentMethodInputSet_ach(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

  /**
   * ACH fields sit one level down inside ACHInputSet. In the creditcard variant, by contrast, the
   * fields hang directly off the input set.
   */
  public ACHInputSet getACHInputSet() {return (ACHInputSet) getOrCreateProperty("ACHInputSet", "ACHInputSet", null, ACHInputSet.class);}

  /** Child element ACHInputSet */
  @SimplePropertyProcessing
  public static class ACHInputSet extends PCFElement {
    /**
     * The id is supplied by getACHInputSet on the enclosing variant.
     */
    public ACHInputSet(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /** ValueElement BankABANumber */
    public ValueElement getBankABANumber() {return (ValueElement) getOrCreateProperty("BankABANumber", "BankABANumber", null, ValueElement.class);}

    /** ValueElement BankAccountNumber */
    public ValueElement getBankAccountNumber() {return (ValueElement) getOrCreateProperty("BankAccountNumber", "BankAccountNumber", null, ValueElement.class);}

    /** SelectElement BankAccountType */
    public BankAccountType getBankAccountType() {return (BankAccountType) getOrCreateProperty("BankAccountType", "BankAccountType", null, BankAccountType.class);}

    /** ValueElement Notes */
    public ValueElement getNotes() {return (ValueElement) getOrCreateProperty("Notes", "Notes", null, ValueElement.class);}


    /** SelectElement BankAccountType */
    @SimplePropertyProcessing
    public static class BankAccountType extends SelectElement {
      /**
       * Options are matched and written by the type key code, not by the visible label.
       */
      public BankAccountType(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

      /**
       * Finds and returns the OptionElement of the Select control whose value is the code of the given type key
       * @param labelValue type key of the desired option
       * @return The OptionElement representing the option with that code
       */
      public OptionElement getOptionByTypeKey(typekey.BankAccountType labelValue) {return getOptionByValue(labelValue == null ? null : labelValue.getCode());}

      /**
       * Returns the type key for the current value of the Select control
       * @return The type key of the current value, null if there is no value
       */
      public typekey.BankAccountType getTypeKeyValue() {String myValue = getValue(); return myValue == null || myValue.isEmpty() ? null : typekey.BankAccountType.getTypeKey(myValue);}
      /**
       * A null key passes null to setValue; otherwise the key's code is written. getTypeKeyValue
       * maps a null or empty value to null and any other value back through getTypeKey.
       */
      public void setTypeKeyValue(typekey.BankAccountType labelValue) {setValue(labelValue == null ? null : labelValue.getCode());}
    }

  }


}

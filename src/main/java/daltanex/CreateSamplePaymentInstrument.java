/*
 * Models the page whose element id is "CreateSamplePaymentInstrument" for smoke tests and hands
 * out typed wrappers for its buttons, links, messages and fields. Each getter passes a key, an
 * element id and a class to getOrCreateProperty, then casts the result to that class. The Cancel
 * and OK buttons return a FinishPaymentInstrument from click, while the other clickable wrappers
 * return a plain PCFLocation. The three PaymentMethodInputSet getters share the element id
 * "PaymentMethodInputSet" and differ only in key and class, so the getter a test calls decides
 * which variant wrapper it works with.
 */
package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.ClickableActionElement;
import gw.smoketest.platform.web.MessagesElement;
import gw.smoketest.platform.web.PCFElementId;
import gw.smoketest.platform.web.PCFLocation;
import gw.smoketest.platform.web.SelectElement;
import gw.smoketest.platform.web.ValueElement;
import gw.smoketest.platform.web.ValueElementWithSetAndRefresh;
import gw.testharness.ISmokeTest;

/**
 * Test class for the PCF page "CreateSamplePaymentInstrument"
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class CreateSamplePaymentInstrument extends PCFLocation {
  public static final String CHECKSUM = "77ea04d7b418cb56aacdcda4a583259b";
  /**
   * The constructor takes only the helper and fixes the element id itself, which matches how
   * SamplePaymentInstrument obtains this page through the two-argument getOrCreateProperty form.
   */
  public CreateSamplePaymentInstrument(ISmokeTest helper) {
    super(helper, new PCFElementId("CreateSamplePaymentInstrument"));
  }

  /** "Cancel" button for clicking on */
  public CancelButton getCancelButton() {return (CancelButton) getOrCreateProperty("CancelButton", "CancelButton", null, CancelButton.class);}
  /** Uplink for clicking on */
  public CreateSamplePaymentInstrument_UpLink getCreateSamplePaymentInstrument_UpLink() {return (CreateSamplePaymentInstrument_UpLink) getOrCreateProperty("CreateSamplePaymentInstrument_UpLink", "CreateSamplePaymentInstrument_UpLink", null, CreateSamplePaymentInstrument_UpLink.class);}
  /** "Ok" button for clicking on */
  public OKButton getOKButton() {return (OKButton) getOrCreateProperty("OKButton", "OKButton", null, OKButton.class);}
  /** child element of the current location */
  public PaymentMethodInputSet_ach getPaymentMethodInputSet_ach() {return (PaymentMethodInputSet_ach) getOrCreateProperty("PaymentMethodInputSet_ach", "PaymentMethodInputSet", null, PaymentMethodInputSet_ach.class);}
  /** child element of the current location */
  public PaymentMethodInputSet_creditcard getPaymentMethodInputSet_creditcard() {return (PaymentMethodInputSet_creditcard) getOrCreateProperty("PaymentMethodInputSet_creditcard", "PaymentMethodInputSet", null, PaymentMethodInputSet_creditcard.class);}
  /** child element of the current location */
  public PaymentMethodInputSet_default getPaymentMethodInputSet_default() {return (PaymentMethodInputSet_default) getOrCreateProperty("PaymentMethodInputSet_default", "PaymentMethodInputSet", null, PaymentMethodInputSet_default.class);}
  /**
   * Key and element id are the same string here and in the next two getters, with null as the
   * third argument, as in every four-argument call in this class.
   */
  public _Paging get_Paging() {return (_Paging) getOrCreateProperty("_Paging", "_Paging", null, _Paging.class);}
  public __crumb__ get__crumb__() {return (__crumb__) getOrCreateProperty("__crumb__", "__crumb__", null, __crumb__.class);}
  public _msgs get_msgs() {return (_msgs) getOrCreateProperty("_msgs", "_msgs", null, _msgs.class);}

  /** Parent location */
  public WizardExit get_parent() {return (WizardExit) getOrCreateProperty("_parent", WizardExit.class);}
  /** Job number */
  public ValueElement getjobNumber() {return (ValueElement) getOrCreateProperty("jobNumber", "jobNumber", null, ValueElement.class);}
  /** Payment method */
  public SelectElement getpaymentMethod() {return (SelectElement) getOrCreateProperty("paymentMethod", "paymentMethod", null, SelectElement.class);}

  /**
   * ClickableActionElement "Cancel" button :
   * Click on the button and go to FinishPaymentInstrument
   * Returns daltanex.FinishPaymentInstrument
   */
  @SimplePropertyProcessing
  public static class CancelButton extends ClickableActionElement {
    /**
     * Nested wrappers receive their element id from outside instead of fixing it, unlike the page
     * constructor.
     */
    public CancelButton(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /**
     * This narrows the overridden click's return type to FinishPaymentInstrument; if clickThis
     * yields any other type, the cast throws ClassCastException.
     */
    @Override
    public daltanex.FinishPaymentInstrument click() {return (FinishPaymentInstrument) clickThis(FinishPaymentInstrument.class);}
  }

  /** ClickableActionElement uplink */
  @SimplePropertyProcessing
  public static class CreateSamplePaymentInstrument_UpLink extends ClickableActionElement {
    public CreateSamplePaymentInstrument_UpLink(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /**
     * No target page is fixed for the uplink, so callers get a bare PCFLocation and must cast it
     * to reach page-specific getters.
     */
    @Override
    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

  /**
   * ClickableActionElement "Ok" button :
   * Click on the button and go to FinishPaymentInstrument
   * Returns daltanex.FinishPaymentInstrument
   */
  @SimplePropertyProcessing
  public static class OKButton extends ClickableActionElement {
    public OKButton(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /**
     * Same target and cast as the Cancel button, so a test can reach FinishPaymentInstrument
     * through either button.
     */
    @Override
    public FinishPaymentInstrument click() {return (FinishPaymentInstrument) clickThis(FinishPaymentInstrument.class);}
  }

  /**
   * Paging is a settable value element rather than a clickable action, yet it still exposes click.
   */
  @SimplePropertyProcessing
  public static class _Paging extends ValueElementWithSetAndRefresh {
    public _Paging(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

  @SimplePropertyProcessing
  public static class __crumb__ extends ClickableActionElement {
    public __crumb__(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    @Override
    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

  /**
   * Wraps the page's message area; its click, like the paging one, returns a bare PCFLocation.
   */
  @SimplePropertyProcessing
  public static class _msgs extends MessagesElement {
    public _msgs(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }


}

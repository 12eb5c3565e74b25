/*
 * Models the page with element id "SamplePaymentInstrument". It holds
 * CreateSamplePaymentInstrument as a child location, along with a menu-links element, a tab bar
 * and navigation wrappers. Children whose constructors take only the helper are fetched with the
 * two-argument getOrCreateProperty form, while the others pass a key, an element id and null. The
 * menu links go through getOrCreateMenuLinksProperty with a trailing null, and each getter casts
 * the result to the class it asked for.
 */
package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.ClickableActionElement;
import gw.smoketest.platform.web.MessagesElement;
import gw.smoketest.platform.web.PCFElementId;
import gw.smoketest.platform.web.PCFLocation;
import gw.smoketest.platform.web.ValueElementWithSetAndRefresh;
import gw.testharness.ISmokeTest;

/**
 * Test class for the PCF page "SamplePaymentInstrument"
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class SamplePaymentInstrument extends PCFLocation {
  public static final String CHECKSUM = "0377924072aad3f5cbea849b687196a8";
  public SamplePaymentInstrument(ISmokeTest helper) {
    super(helper, new PCFElementId("SamplePaymentInstrument"));
  }

  /**
   * The child page fixes its own element id, so only a key and a class are passed.
   */
  public CreateSamplePaymentInstrument getCreateSamplePaymentInstrument() {return (CreateSamplePaymentInstrument) getOrCreateProperty("CreateSamplePaymentInstrument", CreateSamplePaymentInstrument.class);}
  /**
   * Key and element id are both "PaymentInstrumentMenuLinks", matching that class's constructor,
   * which takes its id from outside.
   */
  public PaymentInstrumentMenuLinks getPaymentInstrumentMenuLinks() {return (PaymentInstrumentMenuLinks) getOrCreateMenuLinksProperty("PaymentInstrumentMenuLinks", "PaymentInstrumentMenuLinks", null, PaymentInstrumentMenuLinks.class, null);}
  public PaymentInstrumentTabBar getPaymentInstrumentTabBar() {return (PaymentInstrumentTabBar) getOrCreateProperty("PaymentInstrumentTabBar", PaymentInstrumentTabBar.class);}
  public SamplePaymentInstrument_UpLink getSamplePaymentInstrument_UpLink() {return (SamplePaymentInstrument_UpLink) getOrCreateProperty("SamplePaymentInstrument_UpLink", "SamplePaymentInstrument_UpLink", null, SamplePaymentInstrument_UpLink.class);}
  public _Paging get_Paging() {return (_Paging) getOrCreateProperty("_Paging", "_Paging", null, _Paging.class);}
  public __crumb__ get__crumb__() {return (__crumb__) getOrCreateProperty("__crumb__", "__crumb__", null, __crumb__.class);}
  public _msgs get_msgs() {return (_msgs) getOrCreateProperty("_msgs", "_msgs", null, _msgs.class);}
  public actWizard getactWizard() {return (actWizard) getOrCreateProperty("actWizard", "actWizard", null, actWizard.class);}

  /** ClickableActionElement uplink */
  @SimplePropertyProcessing
  public static class SamplePaymentInstrument_UpLink extends ClickableActionElement {
    public SamplePaymentInstrument_UpLink(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /**
     * The uplink target is not fixed, so the caller receives the generic location type.
     */
    @Override
    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

  @SimplePropertyProcessing
  public static class _Paging extends ValueElementWithSetAndRefresh {
    public _Paging(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    /**
     * Typed as PCFLocation, as are the uplink, crumb and message clicks on this page.
     */
    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

  @SimplePropertyProcessing
  public static class __crumb__ extends ClickableActionElement {
    public __crumb__(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    @Override
    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

  @SimplePropertyProcessing
  public static class _msgs extends MessagesElement {
    public _msgs(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

  /**
   * Unlike the other clickable wrappers, actWizard declares no click of its own, so clicking it
   * uses whatever ClickableActionElement provides and returns that type.
   */
  @SimplePropertyProcessing
  public static class actWizard extends ClickableActionElement {
    public actWizard(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}
  }


}

/*
 * Models the page with element id "FinishPaymentInstrument", which is what the Cancel and OK
 * buttons of CreateSamplePaymentInstrument return from click. It offers only navigation wrappers:
 * an uplink, paging and a breadcrumb. Each is built through getOrCreateProperty with a matching
 * key and element id and cast to its nested class. Every click here returns a bare PCFLocation, so
 * leaving this page needs a cast to reach a specific page.
 */
package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.ClickableActionElement;
import gw.smoketest.platform.web.PCFElementId;
import gw.smoketest.platform.web.PCFLocation;
import gw.smoketest.platform.web.ValueElementWithSetAndRefresh;
import gw.testharness.ISmokeTest;

/**
 * Test class for the PCF page "FinishPaymentInstrument"
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class FinishPaymentInstrument extends PCFLocation {
  public static final String CHECKSUM = "712bdc279757f313ba89005648e1e0ce";
  /**
   * Takes only the helper and fixes its own element id, like the other page classes here.
   */
  public FinishPaymentInstrument(ISmokeTest helper) {
    super(helper, new PCFElementId("FinishPaymentInstrument"));
  }

  /** Uplink for clicking on */
  public FinishPaymentInstrument_UpLink getFinishPaymentInstrument_UpLink() {return (FinishPaymentInstrument_UpLink) getOrCreateProperty("FinishPaymentInstrument_UpLink", "FinishPaymentInstrument_UpLink", null, FinishPaymentInstrument_UpLink.class);}
  public _Paging get_Paging() {return (_Paging) getOrCreateProperty("_Paging", "_Paging", null, _Paging.class);}
  public __crumb__ get__crumb__() {return (__crumb__) getOrCreateProperty("__crumb__", "__crumb__", null, __crumb__.class);}

  /** ClickableActionElement uplink */
  @SimplePropertyProcessing
  public static class FinishPaymentInstrument_UpLink extends ClickableActionElement {
    public FinishPaymentInstrument_UpLink(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

    @Override
    public PCFLocation click() {return clickThis(PCFLocation.class);}
  }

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


}

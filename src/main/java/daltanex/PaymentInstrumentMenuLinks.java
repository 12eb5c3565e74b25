package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.PCFElement;
import gw.smoketest.platform.web.PCFElementId;
import gw.testharness.ISmokeTest;

/**
 * Test class for the PCF Menu Links in named menu PaymentInstrumentMenuLinks
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class PaymentInstrumentMenuLinks extends PCFElement {
  public static final String CHECKSUM = "99aa7444b9f57f11aa6279c5ae28dd43";

  /**
   * Declares no getters. SamplePaymentInstrument reaches it through getOrCreateMenuLinksProperty,
   * which supplies the id.
   */
  public PaymentInstrumentMenuLinks(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}
}

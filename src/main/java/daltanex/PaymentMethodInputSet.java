/*
 * Common base for the ach, creditcard and default variants, giving CreateSamplePaymentInstrument
 * one input-set type whose subclasses add their own fields.
 */
package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.PCFElement;
import gw.smoketest.platform.web.PCFElementId;
import gw.testharness.ISmokeTest;

/**
 * Test class for the PCF input set "PaymentMethodInputSet"
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class PaymentMethodInputSet extends PCFElement {
  public static final String CHECKSUM = "83064eca85c7098a87dcc633cc3597cd";

  public PaymentMethodInputSet(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}

}

package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.PCFElementId;
import gw.testharness.ISmokeTest;

/**
 * Test class for the default variant of the PCF input set "PaymentMethodInputSet"
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class PaymentMethodInputSet_default extends PaymentMethodInputSet {
  public static final String CHECKSUM = "d25960db6bc0c5ebd44db7efd6516026";

  /**
   * Declares no child getters, so through this variant tests reach only the input set itself.
   */
  public PaymentMethodInputSet_default(ISmokeTest helper, PCFElementId componentId) {super(helper, componentId);}


}

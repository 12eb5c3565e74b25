/*
 * Wraps the tab bar with element id "PaymentInstrumentTabBar" and its quick jump box. Both the tab
 * bar and QuickJump fix their own ids in their constructors, and the quick jump getter uses the
 * two-argument getOrCreateProperty form, passing no id.
 */
package daltanex;

import gw.lang.SimplePropertyProcessing;
import gw.smoketest.platform.web.PCFElementId;
import gw.smoketest.platform.web.QuickJumpElement;
import gw.smoketest.platform.web.TabBarElement;
import gw.testharness.ISmokeTest;

/**
 * Test class for the PCF Tab Bar PaymentInstrumentTabBar
 */
@SimplePropertyProcessing
@SuppressWarnings("unused")
public class PaymentInstrumentTabBar extends TabBarElement {
  public static final String CHECKSUM = "2ca3741ae929e267a83993b778adce1c";

  public PaymentInstrumentTabBar(ISmokeTest helper) {super(helper, new PCFElementId("PaymentInstrumentTabBar"));
  }

  /**
   * @return QuickJumpElement - The quick jump box
   */
  public QuickJump getQuickJump() {return (QuickJump) getOrCreateProperty("QuickJump", QuickJump.class);}


  @SimplePropertyProcessing
  public static class QuickJump extends QuickJumpElement {
    public QuickJump(ISmokeTest helper) {
      super(helper, new PCFElementId("QuickJump"));
    }
  }


}

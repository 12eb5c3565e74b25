// Stand-in for the host's smoke-test page object of its page WizardExit.
package daltanex;

import gw.smoketest.platform.web.PCFElementId;
import gw.smoketest.platform.web.PCFLocation;
import gw.testharness.ISmokeTest;

public class WizardExit extends PCFLocation {
  public WizardExit(ISmokeTest helper) {
    super(helper, new PCFElementId("WizardExit"));
  }
}

// Stand-in for the host: a smoke-test element that can be clicked (a button, link or icon).
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class ClickableActionElement extends PCFElement {
  public ClickableActionElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public PCFLocation click() {
    return clickThis(PCFLocation.class);
  }
}

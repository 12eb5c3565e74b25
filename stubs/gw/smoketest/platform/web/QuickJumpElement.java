// Stand-in for the host: the smoke-test element of the quick jump box.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class QuickJumpElement extends PCFElement {
  public QuickJumpElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}

// Stand-in for the host: the smoke-test object of a page.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class PCFLocation extends PCFElement {
  public PCFLocation(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}

// Stand-in for the host: the smoke-test element of a tab bar.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class TabBarElement extends PCFElement {
  public TabBarElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}

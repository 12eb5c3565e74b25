// Stand-in for the host: the smoke-test element of a value element whose setting refreshes the page.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class ValueElementWithSetAndRefresh extends ValueElement {
  public ValueElementWithSetAndRefresh(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}

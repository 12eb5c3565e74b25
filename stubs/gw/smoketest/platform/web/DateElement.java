// Stand-in for the host: the smoke-test element of an element showing a date.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class DateElement extends ValueElement {
  public DateElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}

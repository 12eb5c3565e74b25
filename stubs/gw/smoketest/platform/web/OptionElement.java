// Stand-in for the host: the smoke-test element of an option of a select element.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class OptionElement extends PCFElement {
  public OptionElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}

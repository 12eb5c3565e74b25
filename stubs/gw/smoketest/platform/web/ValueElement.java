// Stand-in for the host: a smoke-test element showing a value that can be entered.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class ValueElement extends PCFElement {
  public ValueElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public String getValue() {
    return getHelper().getValue(getId());
  }

  public void setValue(String value) {
    getHelper().setValue(getId(), value);
  }
}

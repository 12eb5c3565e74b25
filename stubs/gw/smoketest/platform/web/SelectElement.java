// Stand-in for the host: a smoke-test select element, whose value is the chosen option's.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class SelectElement extends ValueElement {
  public SelectElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  /** The option of that value, or null when the select offers none. */
  public OptionElement getOptionByValue(String value) {
    return getHelper().getOptionValues(getId()).contains(value)
        ? new OptionElement(getHelper(), new PCFElementId(getId() + ":" + value)) : null;
  }
}

// Stand-in for the host: the smoke-test element of the messages area of a page.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class MessagesElement extends PCFElement {
  public MessagesElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}

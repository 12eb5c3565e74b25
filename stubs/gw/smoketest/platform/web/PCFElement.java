// Stand-in for the host: a smoke-test element of a page, reached by its id through the test.
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

import java.util.HashMap;
import java.util.Map;

public class PCFElement {
  private final ISmokeTest helper;
  private final PCFElementId id;
  private final Map<String, PCFElement> properties = new HashMap<>();

  public PCFElement(ISmokeTest helper, PCFElementId id) {
    this.helper = helper;
    this.id = id;
  }

  protected ISmokeTest getHelper() {
    return helper;
  }

  public String getId() {
    return id.getId();
  }

  /** The child element of that property, made once; its class fixes its id. */
  protected PCFElement getOrCreateProperty(String property, Class<? extends PCFElement> type) {
    return properties.computeIfAbsent(property, p -> make(type, new Class<?>[] {ISmokeTest.class}, helper));
  }

  /** The child element of that property, made once; its id is this element's id and the component's (extra is null on these pages). */
  protected PCFElement getOrCreateProperty(String property, String componentId, Object extra, Class<? extends PCFElement> type) {
    return properties.computeIfAbsent(property, p -> make(type, new Class<?>[] {ISmokeTest.class, PCFElementId.class},
        helper, new PCFElementId(getId() + ":" + componentId)));
  }

  protected PCFElement getOrCreateMenuLinksProperty(String property, String componentId, Object extra, Class<? extends PCFElement> type, Object extra2) {
    return getOrCreateProperty(property, componentId, extra, type);
  }

  /** Clicks this element and returns the page it leads to, which must be the location now shown. */
  protected PCFLocation clickThis(Class<? extends PCFLocation> pageClass) {
    helper.click(getId());
    PCFLocation page = pageClass == PCFLocation.class
        ? new PCFLocation(helper, new PCFElementId(helper.getLocationId()))
        : (PCFLocation) make(pageClass, new Class<?>[] {ISmokeTest.class}, helper);
    if (!page.getId().equals(helper.getLocationId())) {
      throw new IllegalStateException("Clicking " + getId() + " shows " + helper.getLocationId() + ", not " + page.getId());
    }
    return page;
  }

  private static PCFElement make(Class<? extends PCFElement> type, Class<?>[] parameterTypes, Object... args) {
    try {
      return type.getConstructor(parameterTypes).newInstance(args);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make " + type.getName(), e);
    }
  }
}

// Stand-in for the host: a smoke test as its page elements use it, reaching the shown page's elements by id.
package gw.testharness;

import java.util.List;

public interface ISmokeTest {
  /** The id of the location shown. */
  String getLocationId();

  String getValue(String elementId);

  /** Enters the value into the element as a user's typing or choice would. */
  void setValue(String elementId, String value);

  void click(String elementId);

  /** The values of a select element's options. */
  List<String> getOptionValues(String elementId);
}

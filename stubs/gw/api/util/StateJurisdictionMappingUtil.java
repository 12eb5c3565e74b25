// Stand-in for the host: maps states to jurisdictions.
package gw.api.util;

import typekey.Jurisdiction;
import typekey.State;

public class StateJurisdictionMappingUtil {
  /** The jurisdiction of the same code as the state, or null. */
  public static Jurisdiction getJurisdictionMappingForState(State state) {
    return state == null ? null : Jurisdiction.get(state.getCode());
  }
}

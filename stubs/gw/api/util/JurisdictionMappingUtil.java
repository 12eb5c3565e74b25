// Stand-in for the host: maps locations to jurisdictions.
package gw.api.util;

import entity.AccountLocation;
import entity.PolicyLocation;

import typekey.Jurisdiction;

public class JurisdictionMappingUtil {
  /** The jurisdiction of the location's state, or null. */
  public static Jurisdiction getJurisdiction(PolicyLocation location) {
    return location == null || location.getState() == null ? null : Jurisdiction.get(location.getState().getCode());
  }

  /** The jurisdiction of the account location's state, or null. */
  public static Jurisdiction getJurisdiction(AccountLocation location) {
    return location == null || location.getState() == null ? null : Jurisdiction.get(location.getState().getCode());
  }
}

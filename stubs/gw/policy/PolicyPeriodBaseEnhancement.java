// Stand-in for the host: the policy period enhancements that compiled code calls.
package gw.policy;

import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.util.JurisdictionMappingUtil;

import typekey.Jurisdiction;

import java.util.LinkedHashSet;
import java.util.Set;

public class PolicyPeriodBaseEnhancement {
  /** The jurisdictions of the states of the period's locations, each once. */
  public static Jurisdiction[] getLocationStates(PolicyPeriod period) {
    Set<Jurisdiction> states = new LinkedHashSet<>();
    for (PolicyLocation location : period.getPolicyLocations()) {
      Jurisdiction state = JurisdictionMappingUtil.getJurisdiction(location);
      if (state != null) {
        states.add(state);
      }
    }
    return states.toArray(new Jurisdiction[0]);
  }
}

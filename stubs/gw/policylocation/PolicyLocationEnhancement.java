// Stand-in for the host: the policy location enhancements that compiled code calls.
package gw.policylocation;

import entity.Building;
import entity.PolicyLocation;

import typekey.State;

public class PolicyLocationEnhancement {
  /** A new building at the location. */
  public static Building newBuilding(PolicyLocation location) {
    Building building = new Building(location);
    location.addToBuildings(building);
    return building;
  }

  public static State getState(PolicyLocation location) {
    return location.getState();
  }
}

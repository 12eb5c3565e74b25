// Stand-in for the host's entity RICoverageGroup.
package entity;

import typekey.RICoverageGroupType;

public class RICoverageGroup extends KeyableBean {
  public RICoverageGroup() {
  }

  public RICoverageGroup(Object owner) {
    super(owner);
  }

  public RICoverageGroupType getGroupType() { return (RICoverageGroupType) getFieldValue("GroupType"); }
}

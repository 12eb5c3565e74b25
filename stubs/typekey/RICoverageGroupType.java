// Stand-in for the host's typelist RICoverageGroupType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RICoverageGroupType extends TypeKeyBase {
  public static final RICoverageGroupType TC_AUTOLIABILITY = new RICoverageGroupType("AUTOLIABILITY");
  public static final RICoverageGroupType TC_AUTOPD = new RICoverageGroupType("AUTOPD");
  public static final RICoverageGroupType TC_LIABILITY = new RICoverageGroupType("LIABILITY");
  public static final RICoverageGroupType TC_WORKERSCOMP = new RICoverageGroupType("WORKERSCOMP");
  public static final RICoverageGroupType TC_PROPERTY = new RICoverageGroupType("PROPERTY");

  private RICoverageGroupType(String code) {
    super(code);
  }

  public static RICoverageGroupType get(String code) {
    return lookup(RICoverageGroupType.class, code);
  }

  public static RICoverageGroupType getTypeKey(String code) {
    return get(code);
  }

  public static List<RICoverageGroupType> getTypeKeys() {
    return all(RICoverageGroupType.class);
  }
}

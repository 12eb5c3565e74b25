// Stand-in for the host's typelist GroupType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class GroupType extends TypeKeyBase {
  public static final GroupType TC_BRANCH = new GroupType("BRANCH");
  public static final GroupType TC_BRANCHUW = new GroupType("BRANCHUW");
  public static final GroupType TC_CLERICAL = new GroupType("CLERICAL");
  public static final GroupType TC_PRODUCER = new GroupType("PRODUCER");
  public static final GroupType TC_REGION = new GroupType("REGION");
  public static final GroupType TC_REGIONAUDIT = new GroupType("REGIONAUDIT");
  public static final GroupType TC_REGIONUW = new GroupType("REGIONUW");
  public static final GroupType TC_HOMEOFFICEUW = new GroupType("HOMEOFFICEUW");
  public static final GroupType TC_LOSSCONTROL = new GroupType("LOSSCONTROL");

  private GroupType(String code) {
    super(code);
  }

  public static GroupType get(String code) {
    return lookup(GroupType.class, code);
  }

  public static GroupType getTypeKey(String code) {
    return get(code);
  }

  public static List<GroupType> getTypeKeys() {
    return all(GroupType.class);
  }
}

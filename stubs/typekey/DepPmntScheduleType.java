// Stand-in for the host's typelist DepPmntScheduleType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class DepPmntScheduleType extends TypeKeyBase {
  public static final DepPmntScheduleType TC_QUARTERLYINADVANCE = new DepPmntScheduleType("QUARTERLYINADVANCE");
  public static final DepPmntScheduleType TC_FULLYINADVANCE = new DepPmntScheduleType("FULLYINADVANCE");

  private DepPmntScheduleType(String code) {
    super(code);
  }

  public static DepPmntScheduleType get(String code) {
    return lookup(DepPmntScheduleType.class, code);
  }

  public static DepPmntScheduleType getTypeKey(String code) {
    return get(code);
  }

  public static List<DepPmntScheduleType> getTypeKeys() {
    return all(DepPmntScheduleType.class);
  }
}

// Stand-in for the host's typelist ActivityStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ActivityStatus extends TypeKeyBase {
  /**
   * Only OPEN here; the host's typelist also holds complete.
   */
  public static final ActivityStatus TC_OPEN = new ActivityStatus("OPEN");

  private ActivityStatus(String code) {
    super(code);
  }

  public static ActivityStatus get(String code) {
    return lookup(ActivityStatus.class, code);
  }

  public static ActivityStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<ActivityStatus> getTypeKeys() {
    return all(ActivityStatus.class);
  }
}

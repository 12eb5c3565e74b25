// Stand-in for the host's typelist RateBookStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RateBookStatus extends TypeKeyBase {
  public static final RateBookStatus TC_ACTIVE = new RateBookStatus("ACTIVE");
  public static final RateBookStatus TC_APPROVED = new RateBookStatus("APPROVED");
  public static final RateBookStatus TC_DRAFT = new RateBookStatus("DRAFT");
  public static final RateBookStatus TC_STAGE = new RateBookStatus("STAGE");

  private RateBookStatus(String code) {
    super(code);
  }

  public static RateBookStatus get(String code) {
    return lookup(RateBookStatus.class, code);
  }

  public static RateBookStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<RateBookStatus> getTypeKeys() {
    return all(RateBookStatus.class);
  }
}

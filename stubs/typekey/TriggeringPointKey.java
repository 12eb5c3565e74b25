// Stand-in for the host's typelist TriggeringPointKey.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class TriggeringPointKey extends TypeKeyBase {
  public static final TriggeringPointKey TC_MANUAL = new TriggeringPointKey("MANUAL");
  public static final TriggeringPointKey TC_MVR = new TriggeringPointKey("MVR");
  public static final TriggeringPointKey TC_POLICYRENEWALAPI = new TriggeringPointKey("POLICYRENEWALAPI");
  public static final TriggeringPointKey TC_PREBIND = new TriggeringPointKey("PREBIND");
  public static final TriggeringPointKey TC_PREQUOTE = new TriggeringPointKey("PREQUOTE");
  public static final TriggeringPointKey TC_PREQUOTERELEASE = new TriggeringPointKey("PREQUOTERELEASE");
  public static final TriggeringPointKey TC_QUESTION = new TriggeringPointKey("QUESTION");
  public static final TriggeringPointKey TC_REFERRAL = new TriggeringPointKey("REFERRAL");
  public static final TriggeringPointKey TC_REGULATORYHOLD = new TriggeringPointKey("REGULATORYHOLD");
  public static final TriggeringPointKey TC_REINSURANCE = new TriggeringPointKey("REINSURANCE");
  public static final TriggeringPointKey TC_RENEWAL = new TriggeringPointKey("RENEWAL");
  public static final TriggeringPointKey TC_UPGRADE = new TriggeringPointKey("UPGRADE");
  public static final TriggeringPointKey TC_UWHOLD = new TriggeringPointKey("UWHOLD");

  private TriggeringPointKey(String code) {
    super(code);
  }

  public static TriggeringPointKey get(String code) {
    return lookup(TriggeringPointKey.class, code);
  }

  public static TriggeringPointKey getTypeKey(String code) {
    return get(code);
  }

  public static List<TriggeringPointKey> getTypeKeys() {
    return all(TriggeringPointKey.class);
  }
}

// Stand-in for the host's typelist PolicyPeriodStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class PolicyPeriodStatus extends TypeKeyBase {
  public static final PolicyPeriodStatus TC_BOUND = new PolicyPeriodStatus("BOUND");
  public static final PolicyPeriodStatus TC_DRAFT = new PolicyPeriodStatus("DRAFT");
  public static final PolicyPeriodStatus TC_QUOTED = new PolicyPeriodStatus("QUOTED");

  private PolicyPeriodStatus(String code) {
    super(code);
  }

  public static PolicyPeriodStatus get(String code) {
    return lookup(PolicyPeriodStatus.class, code);
  }

  public static PolicyPeriodStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<PolicyPeriodStatus> getTypeKeys() {
    return all(PolicyPeriodStatus.class);
  }
}

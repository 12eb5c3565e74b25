// Stand-in for the host's typelist PolicyLine.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class PolicyLine extends TypeKeyBase {
  public static final PolicyLine TC_HOPLINE = new PolicyLine("HOPLINE");
  public static final PolicyLine TC_COMMERCIALPROPERTYLINE = new PolicyLine("COMMERCIALPROPERTYLINE");
  public static final PolicyLine TC_PERSONALAUTOLINE = new PolicyLine("PERSONALAUTOLINE");
  public static final PolicyLine TC_BUSINESSAUTOLINE = new PolicyLine("BUSINESSAUTOLINE");
  public static final PolicyLine TC_GENERALLIABILITYLINE = new PolicyLine("GENERALLIABILITYLINE");
  public static final PolicyLine TC_WORKERSCOMPLINE = new PolicyLine("WORKERSCOMPLINE");
  public static final PolicyLine TC_INLANDMARINELINE = new PolicyLine("INLANDMARINELINE");
  public static final PolicyLine TC_BUSINESSOWNERSLINE = new PolicyLine("BUSINESSOWNERSLINE");

  private PolicyLine(String code) {
    super(code);
  }

  public static PolicyLine get(String code) {
    return lookup(PolicyLine.class, code);
  }

  public static PolicyLine getTypeKey(String code) {
    return get(code);
  }

  public static List<PolicyLine> getTypeKeys() {
    return all(PolicyLine.class);
  }
}

// Stand-in for the host's typelist RuleConditionType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RuleConditionType extends TypeKeyBase {
  public static final RuleConditionType TC_ALLAND = new RuleConditionType("ALLAND");
  public static final RuleConditionType TC_ALLOR = new RuleConditionType("ALLOR");
  public static final RuleConditionType TC_ALWAYSTRUE = new RuleConditionType("ALWAYSTRUE");

  private RuleConditionType(String code) {
    super(code);
  }

  public static RuleConditionType get(String code) {
    return lookup(RuleConditionType.class, code);
  }

  public static RuleConditionType getTypeKey(String code) {
    return get(code);
  }

  public static List<RuleConditionType> getTypeKeys() {
    return all(RuleConditionType.class);
  }
}

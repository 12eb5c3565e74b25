// Stand-in for the host's typelist RuleContextDefinitionKey.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RuleContextDefinitionKey extends TypeKeyBase {
  public static final RuleContextDefinitionKey TC_GENERICPOLICY = new RuleContextDefinitionKey("GENERICPOLICY");

  private RuleContextDefinitionKey(String code) {
    super(code);
  }

  public static RuleContextDefinitionKey get(String code) {
    return lookup(RuleContextDefinitionKey.class, code);
  }

  public static RuleContextDefinitionKey getTypeKey(String code) {
    return get(code);
  }

  public static List<RuleContextDefinitionKey> getTypeKeys() {
    return all(RuleContextDefinitionKey.class);
  }
}

// Stand-in for the host's typelist RuleOperator.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RuleOperator extends TypeKeyBase {
  public static final RuleOperator TC_EQUALS = new RuleOperator("EQUALS");
  public static final RuleOperator TC_GREATERTHAN = new RuleOperator("GREATERTHAN");
  public static final RuleOperator TC_GREATERTHANOREQUAL = new RuleOperator("GREATERTHANOREQUAL");
  public static final RuleOperator TC_HASAVALUE = new RuleOperator("HASAVALUE");
  public static final RuleOperator TC_HASNOVALUE = new RuleOperator("HASNOVALUE");
  public static final RuleOperator TC_ISFALSE = new RuleOperator("ISFALSE");
  public static final RuleOperator TC_ISIN = new RuleOperator("ISIN");
  public static final RuleOperator TC_ISTRUE = new RuleOperator("ISTRUE");
  public static final RuleOperator TC_LESSTHAN = new RuleOperator("LESSTHAN");
  public static final RuleOperator TC_LESSTHANOREQUAL = new RuleOperator("LESSTHANOREQUAL");
  public static final RuleOperator TC_NOTEQUALS = new RuleOperator("NOTEQUALS");

  private RuleOperator(String code) {
    super(code);
  }

  public static RuleOperator get(String code) {
    return lookup(RuleOperator.class, code);
  }

  public static RuleOperator getTypeKey(String code) {
    return get(code);
  }

  public static List<RuleOperator> getTypeKeys() {
    return all(RuleOperator.class);
  }
}

// Stand-in for the host's typelist RuleContextDefinitionKey.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class RuleContextDefinitionKey extends TypeKeyBase {
  public static final RuleContextDefinitionKey TC_CPPOLICYBUILDINGITERATIVE = new RuleContextDefinitionKey("CPPOLICYBUILDINGITERATIVE");
  public static final RuleContextDefinitionKey TC_CPPOLICYLOCATIONITERATIVE = new RuleContextDefinitionKey("CPPOLICYLOCATIONITERATIVE");
  public static final RuleContextDefinitionKey TC_GENERICPOLICY = new RuleContextDefinitionKey("GENERICPOLICY");
  public static final RuleContextDefinitionKey TC_HOPPOLICY = new RuleContextDefinitionKey("HOPPOLICY");
  public static final RuleContextDefinitionKey TC_HOPPOLICYDWELLINGANIMALITERATIVE = new RuleContextDefinitionKey("HOPPOLICYDWELLINGANIMALITERATIVE");
  public static final RuleContextDefinitionKey TC_HOPPOLICYDWELLINGHAZARDITERATIVE = new RuleContextDefinitionKey("HOPPOLICYDWELLINGHAZARDITERATIVE");
  public static final RuleContextDefinitionKey TC_HOPPOLICYDWELLINGITERATIVE = new RuleContextDefinitionKey("HOPPOLICYDWELLINGITERATIVE");
  public static final RuleContextDefinitionKey TC_HOPPOLICYSCHEDPERSPROPERTYITEMITERATIVE = new RuleContextDefinitionKey("HOPPOLICYSCHEDPERSPROPERTYITEMITERATIVE");
  public static final RuleContextDefinitionKey TC_PAPOLICY = new RuleContextDefinitionKey("PAPOLICY");
  public static final RuleContextDefinitionKey TC_PAPOLICYDRIVERITERATIVE = new RuleContextDefinitionKey("PAPOLICYDRIVERITERATIVE");
  public static final RuleContextDefinitionKey TC_PAPOLICYVEHICLEITERATIVE = new RuleContextDefinitionKey("PAPOLICYVEHICLEITERATIVE");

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

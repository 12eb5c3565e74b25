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
  public static final RuleContextDefinitionKey TC_BAPOLICY = new RuleContextDefinitionKey("BAPOLICY");
  public static final RuleContextDefinitionKey TC_BAPOLICYDRIVERITERATIVE = new RuleContextDefinitionKey("BAPOLICYDRIVERITERATIVE");
  public static final RuleContextDefinitionKey TC_BAPOLICYVEHICLEITERATIVE = new RuleContextDefinitionKey("BAPOLICYVEHICLEITERATIVE");
  public static final RuleContextDefinitionKey TC_BOPPOLICY = new RuleContextDefinitionKey("BOPPOLICY");
  public static final RuleContextDefinitionKey TC_BOPPOLICYBUILDINGITERATIVE = new RuleContextDefinitionKey("BOPPOLICYBUILDINGITERATIVE");
  public static final RuleContextDefinitionKey TC_BOPPOLICYLOCATIONITERATIVE = new RuleContextDefinitionKey("BOPPOLICYLOCATIONITERATIVE");
  public static final RuleContextDefinitionKey TC_CPPOLICY = new RuleContextDefinitionKey("CPPOLICY");
  public static final RuleContextDefinitionKey TC_GLPOLICY = new RuleContextDefinitionKey("GLPOLICY");
  public static final RuleContextDefinitionKey TC_GLPOLICYEXPOSUREITERATIVE = new RuleContextDefinitionKey("GLPOLICYEXPOSUREITERATIVE");
  public static final RuleContextDefinitionKey TC_IMPOLICY = new RuleContextDefinitionKey("IMPOLICY");
  public static final RuleContextDefinitionKey TC_IMPOLICYACCOUNTSRECEIVABLEITERATIVE = new RuleContextDefinitionKey("IMPOLICYACCOUNTSRECEIVABLEITERATIVE");
  public static final RuleContextDefinitionKey TC_IMPOLICYBUILDINGITERATIVE = new RuleContextDefinitionKey("IMPOLICYBUILDINGITERATIVE");
  public static final RuleContextDefinitionKey TC_IMPOLICYCONTRACTORSEQUIPMENTITERATIVE = new RuleContextDefinitionKey("IMPOLICYCONTRACTORSEQUIPMENTITERATIVE");
  public static final RuleContextDefinitionKey TC_IMPOLICYIMSIGNITERATIVE = new RuleContextDefinitionKey("IMPOLICYIMSIGNITERATIVE");
  public static final RuleContextDefinitionKey TC_IMPOLICYLOCATIONITERATIVE = new RuleContextDefinitionKey("IMPOLICYLOCATIONITERATIVE");
  public static final RuleContextDefinitionKey TC_WCPOLICY = new RuleContextDefinitionKey("WCPOLICY");
  public static final RuleContextDefinitionKey TC_WCPOLICYCOVEREDEMPLOYEEITERATIVE = new RuleContextDefinitionKey("WCPOLICYCOVEREDEMPLOYEEITERATIVE");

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

// Stand-in for the host's typelist ContractorType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ContractorType extends TypeKeyBase {
  public static final ContractorType TC_HEAVYCONSTRUCTION = new ContractorType("HEAVYCONSTRUCTION");

  private ContractorType(String code) {
    super(code);
  }

  public static ContractorType get(String code) {
    return lookup(ContractorType.class, code);
  }

  public static ContractorType getTypeKey(String code) {
    return get(code);
  }

  public static List<ContractorType> getTypeKeys() {
    return all(ContractorType.class);
  }
}

// Stand-in for the host's typelist ContractStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ContractStatus extends TypeKeyBase {
  public static final ContractStatus TC_ACTIVE = new ContractStatus("ACTIVE");
  public static final ContractStatus TC_DRAFT = new ContractStatus("DRAFT");

  private ContractStatus(String code) {
    super(code);
  }

  public static ContractStatus get(String code) {
    return lookup(ContractStatus.class, code);
  }

  public static ContractStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<ContractStatus> getTypeKeys() {
    return all(ContractStatus.class);
  }
}

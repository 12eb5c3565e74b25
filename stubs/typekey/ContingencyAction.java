// Stand-in for the host's typelist ContingencyAction.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class ContingencyAction extends TypeKeyBase {
  public static final ContingencyAction TC_CANCELREWRITE = new ContingencyAction("CANCELREWRITE");

  private ContingencyAction(String code) {
    super(code);
  }

  public static ContingencyAction get(String code) {
    return lookup(ContingencyAction.class, code);
  }

  public static ContingencyAction getTypeKey(String code) {
    return get(code);
  }

  public static List<ContingencyAction> getTypeKeys() {
    return all(ContingencyAction.class);
  }
}

// Stand-in for the host's typelist WorkflowHandler.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class WorkflowHandler extends TypeKeyBase {
  public static final WorkflowHandler TC_INTERNAL = new WorkflowHandler("INTERNAL");

  private WorkflowHandler(String code) {
    super(code);
  }

  public static WorkflowHandler get(String code) {
    return lookup(WorkflowHandler.class, code);
  }

  public static WorkflowHandler getTypeKey(String code) {
    return get(code);
  }

  public static List<WorkflowHandler> getTypeKeys() {
    return all(WorkflowHandler.class);
  }
}

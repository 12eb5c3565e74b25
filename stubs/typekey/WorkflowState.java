// Stand-in for the host's typelist WorkflowState.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class WorkflowState extends TypeKeyBase {
  public static final WorkflowState TC_ACTIVE = new WorkflowState("ACTIVE");

  private WorkflowState(String code) {
    super(code);
  }

  public static WorkflowState get(String code) {
    return lookup(WorkflowState.class, code);
  }

  public static WorkflowState getTypeKey(String code) {
    return get(code);
  }

  public static List<WorkflowState> getTypeKeys() {
    return all(WorkflowState.class);
  }
}

// Stand-in for the host's typelist WorkflowActionType.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class WorkflowActionType extends TypeKeyBase {
  public static final WorkflowActionType TC_FINISH = new WorkflowActionType("FINISH");

  private WorkflowActionType(String code) {
    super(code);
  }

  public static WorkflowActionType get(String code) {
    return lookup(WorkflowActionType.class, code);
  }

  public static WorkflowActionType getTypeKey(String code) {
    return get(code);
  }

  public static List<WorkflowActionType> getTypeKeys() {
    return all(WorkflowActionType.class);
  }
}

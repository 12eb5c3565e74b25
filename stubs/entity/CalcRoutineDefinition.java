// Stand-in for the host's entity CalcRoutineDefinition.
package entity;

public class CalcRoutineDefinition extends KeyableBean {
  public CalcRoutineDefinition() {
  }

  public CalcRoutineDefinition(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }

  public CalcStepDefinition[] getSteps() { return array("Steps", CalcStepDefinition.class); }

  public void addToSteps(CalcStepDefinition e) { addToArray("Steps", e, "CalcRoutineDefinition"); }
}

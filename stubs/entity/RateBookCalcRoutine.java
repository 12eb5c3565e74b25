// Stand-in for the host's entity RateBookCalcRoutine.
package entity;

public class RateBookCalcRoutine extends KeyableBean {
  public RateBookCalcRoutine() {
  }

  public RateBookCalcRoutine(Object owner) {
    super(owner);
  }

  public CalcRoutineDefinition getCalcRoutineDefinition() { return (CalcRoutineDefinition) getFieldValue("CalcRoutineDefinition"); }

  public void setCalcRoutineDefinition(CalcRoutineDefinition v) { setFieldValue("CalcRoutineDefinition", v); }
}

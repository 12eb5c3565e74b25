// Stand-in for the host's entity CalcRoutineParameterSet.
package entity;

public class CalcRoutineParameterSet extends KeyableBean {
  public CalcRoutineParameterSet() {
  }

  public CalcRoutineParameterSet(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }
}

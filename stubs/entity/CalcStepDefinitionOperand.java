// Stand-in for the host's entity CalcStepDefinitionOperand.
package entity;

public class CalcStepDefinitionOperand extends KeyableBean {
  public CalcStepDefinitionOperand() {
  }

  public CalcStepDefinitionOperand(Object owner) {
    super(owner);
  }

  public String getTableCode() { return (String) getFieldValue("TableCode"); }
}

// Stand-in for the host's entity CalcStepDefinition.
package entity;

public class CalcStepDefinition extends KeyableBean {
  public CalcStepDefinition() {
  }

  public CalcStepDefinition(Object owner) {
    super(owner);
  }

  public CalcStepDefinitionOperand[] getOperands() { return array("Operands", CalcStepDefinitionOperand.class); }

  public void addToOperands(CalcStepDefinitionOperand e) { addToArray("Operands", e, "CalcStep"); }
}

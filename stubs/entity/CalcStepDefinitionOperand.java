// Stand-in for the host's entity CalcStepDefinitionOperand.
package entity;

public class CalcStepDefinitionOperand extends KeyableBean {
  public CalcStepDefinitionOperand() {
  }

  public CalcStepDefinitionOperand(Object owner) {
    super(owner);
  }

  public String getTableCode() { return (String) getFieldValue("TableCode"); }

  public CalcStepDefinitionArgument[] getArguments() { return array("Arguments", CalcStepDefinitionArgument.class); }

  public void addToArguments(CalcStepDefinitionArgument e) { addToArray("Arguments", e, "Operand"); }

  public CalcStepDefinitionRateFactor[] getRateFactors() { return array("RateFactors", CalcStepDefinitionRateFactor.class); }

  public void addToRateFactors(CalcStepDefinitionRateFactor e) { addToArray("RateFactors", e, "Operand"); }
}

// Stand-in for the host's entity CalcStepDefinitionRateFactor.
package entity;

public class CalcStepDefinitionRateFactor extends KeyableBean {
  public CalcStepDefinitionRateFactor() {
  }

  public CalcStepDefinitionRateFactor(Object owner) {
    super(owner);
  }
}

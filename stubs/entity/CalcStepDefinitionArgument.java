// Stand-in for the host's entity CalcStepDefinitionArgument.
package entity;

public class CalcStepDefinitionArgument extends KeyableBean {
  public CalcStepDefinitionArgument() {
  }

  public CalcStepDefinitionArgument(Object owner) {
    super(owner);
  }
}

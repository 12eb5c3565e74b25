// Stand-in for the host's entity FormPatternCovTermValue.
package entity;

public class FormPatternCovTermValue extends KeyableBean {
  public FormPatternCovTermValue() {
  }

  public FormPatternCovTermValue(Object owner) {
    super(owner);
  }
}

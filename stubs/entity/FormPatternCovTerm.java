// Stand-in for the host's entity FormPatternCovTerm.
package entity;

public class FormPatternCovTerm extends KeyableBean {
  public FormPatternCovTerm() {
  }

  public FormPatternCovTerm(Object owner) {
    super(owner);
  }
}

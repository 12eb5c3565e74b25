// Stand-in for the host's entity CovTerm.
package entity;

public class CovTerm extends KeyableBean {
  public CovTerm() {
  }

  public CovTerm(Object owner) {
    super(owner);
  }

  public String getPatternCode() { return (String) getFieldValue("PatternCode"); }

  public Object getValue() { return getFieldValue("Value"); }
}

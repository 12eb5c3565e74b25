// Stand-in for the host's entity Coverage.
package entity;

public class Coverage extends KeyableBean {
  public Coverage() {
  }

  public Coverage(Object owner) {
    super(owner);
  }

  public String getPatternCode() { return (String) getFieldValue("PatternCode"); }

  public CovTerm[] getCovTerms() { return array("CovTerms", CovTerm.class); }

  public void addToCovTerms(CovTerm e) { addToArray("CovTerms", e, "Clause"); }
}

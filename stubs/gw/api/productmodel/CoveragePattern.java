// Stand-in for the host: a CoveragePattern of the product model, known by its code.
package gw.api.productmodel;

public class CoveragePattern {
  private final String code;

  public CoveragePattern(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public boolean equals(Object o) {
    return o instanceof CoveragePattern && ((CoveragePattern) o).code.equals(code);
  }

  public int hashCode() {
    return code.hashCode();
  }

  public String toString() {
    return code;
  }
}

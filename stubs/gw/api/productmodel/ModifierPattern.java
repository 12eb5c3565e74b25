// Stand-in for the host: a ModifierPattern of the product model, known by its code.
package gw.api.productmodel;

public class ModifierPattern {
  private final String code;

  public ModifierPattern(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public boolean equals(Object o) {
    return o instanceof ModifierPattern && ((ModifierPattern) o).code.equals(code);
  }

  public int hashCode() {
    return code.hashCode();
  }

  public String toString() {
    return code;
  }
}

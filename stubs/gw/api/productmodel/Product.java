// Stand-in for the host: a Product of the product model, known by its code.
package gw.api.productmodel;

public class Product {
  private final String code;

  public Product(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public boolean equals(Object o) {
    return o instanceof Product && ((Product) o).code.equals(code);
  }

  public int hashCode() {
    return code.hashCode();
  }

  public String toString() {
    return code;
  }
}

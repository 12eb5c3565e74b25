// Stand-in for the host: the product model pattern of a policy line.
package gw.api.productmodel;

public class PolicyLinePattern {
  private final String code;

  public PolicyLinePattern(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}

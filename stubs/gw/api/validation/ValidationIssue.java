// Stand-in for the host: one issue that a validation found.
package gw.api.validation;

public class ValidationIssue {
  private final String message;

  public ValidationIssue(String message) {
    this.message = message;
  }

  public String toString() {
    return message;
  }
}

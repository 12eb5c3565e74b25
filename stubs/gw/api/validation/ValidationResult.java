// Stand-in for the host: the issues that a validation found.
package gw.api.validation;

import java.util.ArrayList;
import java.util.List;

public class ValidationResult {
  private final List<ValidationIssue> errors = new ArrayList<>();

  public List<ValidationIssue> getErrors() {
    return errors;
  }

  public boolean hasErrors() {
    return !errors.isEmpty();
  }
}

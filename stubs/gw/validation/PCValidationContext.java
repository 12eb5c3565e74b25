// Stand-in for the host: collects the problems a validation finds.
package gw.validation;

import java.util.ArrayList;
import java.util.List;

import typekey.ValidationLevel;

public class PCValidationContext {
  private final ValidationLevel level;
  private final List<String> problems = new ArrayList<>();

  public PCValidationContext(ValidationLevel level) {
    this.level = level;
  }

  public void addError(String problem) {
    problems.add(problem);
  }

  public void raiseExceptionIfProblemsFound() {
    if (!problems.isEmpty()) {
      throw new IllegalStateException("Validation at level " + level.getCode() + " failed: " + problems);
    }
  }
}

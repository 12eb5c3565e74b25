// Stand-in for the host: whether a job process may take a step, and why not.
package gw.job;

public class JobConditions {
  private final String failure;

  /** Conditions that hold when failure is null; else failure says why not. */
  public JobConditions(String failure) {
    this.failure = failure;
  }

  public boolean isOkay() {
    return failure == null;
  }

  public String getFailure() {
    return failure;
  }
}

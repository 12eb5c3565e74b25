// Stand-in for the host's entity Submission.
package entity;

public class Submission extends Job {
  public Submission() {
  }

  public Submission(Object owner) {
    super(owner);
  }
}

// Stand-in for the host's entity Job.
package entity;

public class Job extends KeyableBean {
  public Job() {
  }

  public Job(Object owner) {
    super(owner);
  }

  public String getJobNumber() { return (String) getFieldValue("JobNumber"); }
}

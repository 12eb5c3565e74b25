// Stand-in for the host's entity ContingencyJob.
package entity;

public class ContingencyJob extends KeyableBean {
  public ContingencyJob() {
  }

  public ContingencyJob(Object owner) {
    super(owner);
  }

  public Contingency getContingency() { return (Contingency) getFieldValue("Contingency"); }

  public Job getJob() { return (Job) getFieldValue("Job"); }
}

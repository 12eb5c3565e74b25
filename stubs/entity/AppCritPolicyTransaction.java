// Stand-in for the host's entity AppCritPolicyTransaction.
package entity;

import typekey.Job;

public class AppCritPolicyTransaction extends KeyableBean {
  public AppCritPolicyTransaction() {
  }

  public AppCritPolicyTransaction(Object owner) {
    super(owner);
  }

  public Job getJob() { return (Job) getFieldValue("Job"); }

  public UWRule getUWRule() { return (UWRule) getFieldValue("UWRule"); }
}

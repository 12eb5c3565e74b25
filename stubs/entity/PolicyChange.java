// Stand-in for the host's entity PolicyChange.
package entity;

public class PolicyChange extends Job {
  public PolicyChange() {
  }

  public PolicyChange(Object owner) {
    super(owner);
  }
}

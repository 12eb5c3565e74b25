// Stand-in for the host's entity PolicyLaborClient.
package entity;

public class PolicyLaborClient extends WCLaborContact {
  public PolicyLaborClient() {
  }

  public PolicyLaborClient(Object owner) {
    super(owner);
  }
}

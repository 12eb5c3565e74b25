// Stand-in for the host's entity PolicyDriverMVR.
package entity;

public class PolicyDriverMVR extends KeyableBean {
  public PolicyDriverMVR() {
  }

  public PolicyDriverMVR(Object owner) {
    super(owner);
  }
}

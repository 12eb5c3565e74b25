// Stand-in for the host's entity MVRLicense.
package entity;

public class MVRLicense extends KeyableBean {
  public MVRLicense() {
  }

  public MVRLicense(Object owner) {
    super(owner);
  }
}

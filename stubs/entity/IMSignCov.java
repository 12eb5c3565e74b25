// Stand-in for the host's entity IMSignCov.
package entity;

public class IMSignCov extends Coverage {
  public IMSignCov() {
  }

  public IMSignCov(Object owner) {
    super(owner);
  }
}

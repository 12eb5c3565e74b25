// Stand-in for the host's entity CPBlanketCov.
package entity;

public class CPBlanketCov extends Coverage {
  public CPBlanketCov() {
  }

  public CPBlanketCov(Object owner) {
    super(owner);
  }
}
